package com.zaldaza.cloudclass.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.LearningData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The watched lives: name, class, last watch time and progress, with a button to go on watching
 * and one to the next schedule; a head row (the presenter's section: within a week, earlier) shows
 * only its title.
 */
public class WatchRecordAdapter extends BaseQuickAdapter<LearningData, BaseViewHolder> {

    public WatchRecordAdapter() {
        super(R.layout.item_watch_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, LearningData item) {
        boolean row = !item.isHead();
        holder.setText(R.id.text_classes_name, row ? item.getActivityName() : item.getHeadTitle())
                .setText(R.id.text_planclass_name, item.getClassesName())
                .setText(R.id.data, item.getLastModifiedTime())
                .setText(R.id.status, item.getFinishRate() == null ? "" : item.getFinishRate())
                .setGone(R.id.text_planclass_name, row).setGone(R.id.data, row).setGone(R.id.status, row)
                .setGone(R.id.text_current_watch, row).setGone(R.id.text_next_schedule, row)
                .addOnClickListener(R.id.text_current_watch, R.id.text_next_schedule);
    }
}
