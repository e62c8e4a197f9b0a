package com.zaldaza.cloudclass.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The schedules of a class to switch to: name, date, weekday and score; the current one
 * (schedule status "1") shows its status mark; its switch button reports a child click.
 */
public class ScheduleAdapter extends BaseQuickAdapter<ScheduleVO, BaseViewHolder> {

    public ScheduleAdapter() {
        super(R.layout.item_class_schedule);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleVO item) {
        holder.setText(R.id.text_class_schedule_no, item.getShowName() == null ? item.getScheduleName() : item.getShowName())
                .setText(R.id.text_learn_date, item.getLearnDate())
                .setText(R.id.text_open_week, item.getWeek())
                .setText(R.id.text_class_schedule_score, item.getScore() == null ? "" : item.getScore())
                .setVisible(R.id.image_class_status, "1".equals(item.getScheduleStatus()))
                .setVisible(R.id.divider_line_top, holder.getAdapterPosition() > getHeaderLayoutCount())
                .addOnClickListener(R.id.text_switch_schedule);
    }
}
