package com.zaldaza.cloudclass.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The signed schedules of the learning record: class, schedule and date, with a button to go back
 * into the schedule and one to start the next.
 */
public class LearningRecordAdapter extends BaseQuickAdapter<ScheduleVO, BaseViewHolder> {

    public LearningRecordAdapter() {
        super(R.layout.item_learning_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleVO item) {
        holder.setText(R.id.text_classes_name, item.getClassesName())
                .setText(R.id.text_planclass_name, item.getShowName() == null ? item.getScheduleName() : item.getShowName())
                .setText(R.id.data, item.getLearnDate())
                .addOnClickListener(R.id.text_current_watch, R.id.text_next_schedule);
    }
}
