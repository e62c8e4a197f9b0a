package com.zaldaza.cloudclass.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The signed schedules of the learning record: class, schedule and date, with a button to go back
 * into the schedule and one to start the next; a head row (the presenter's section: within a week, earlier) shows
 * only its title.
 */
public class LearningRecordAdapter extends BaseQuickAdapter<ScheduleVO, BaseViewHolder> {

    public LearningRecordAdapter() {
        super(R.layout.item_learning_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleVO item) {
        boolean row = !item.getHead();
        holder.setText(R.id.text_classes_name, row ? item.getClassesName() : item.getHeadTitle())
                .setText(R.id.text_planclass_name, item.getShowName() == null ? item.getScheduleName() : item.getShowName())
                .setText(R.id.data, item.getLearnDate())
                .setGone(R.id.text_planclass_name, row).setGone(R.id.data, row)
                .setGone(R.id.text_current_watch, row).setGone(R.id.text_next_schedule, row)
                .addOnClickListener(R.id.text_current_watch, R.id.text_next_schedule);
    }
}
