package com.zaldaza.cloudclass.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.LearningData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The watched lives: name, class, last watch time and progress, with a button to go on watching
 * and one to the next schedule; between them the heads of the time groups.
 */
public class WatchRecordAdapter extends BaseQuickAdapter<LearningData, BaseViewHolder> {

    public WatchRecordAdapter() {
        super(R.layout.item_watch_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, LearningData item) {
        // A head item (the presenter's "一周内" / "更早") shows only its title.
        boolean head = item.isHead();
        holder.setText(R.id.text_classes_name, head ? item.getHeadTitle() : item.getActivityName())
                .setText(R.id.text_planclass_name, item.getClassesName())
                .setText(R.id.data, item.getLastModifiedTime())
                .setText(R.id.status, item.getFinishRate() == null ? "" : item.getFinishRate())
                .setGone(R.id.text_current_watch, !head).setGone(R.id.text_next_schedule, !head)
                .addOnClickListener(R.id.text_current_watch, R.id.text_next_schedule);
    }
}
