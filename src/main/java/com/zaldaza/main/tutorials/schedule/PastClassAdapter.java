package com.zaldaza.main.tutorials.schedule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;

/**
 * The past lessons of PastClassActivity: class, lesson, teacher and date; tapping the date row
 * ({@code R.id.data}) switches to that lesson. A head row (the presenter's day) shows only its date title.
 */
public class PastClassAdapter extends BaseQuickAdapter<ScheduleVO, BaseViewHolder> {

    public PastClassAdapter() {
        super(R.layout.item_schedule_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleVO item) {
        boolean row = !item.getHead();
        holder.setText(R.id.time, row ? "" : item.getHeadTitle())
                .setText(R.id.text_planclass_name, item.getClassesName())
                .setText(R.id.text_classes_name, item.getShowName() == null ? item.getScheduleName() : item.getShowName())
                .setText(R.id.text_teacher_name, item.getLecturerName())
                .setText(R.id.data, item.getLearnDate())
                .setText(R.id.status, "1".equals(item.getStatus()) ? "已签到" : "未签到")
                .setGone(R.id.data, row).setGone(R.id.status, row).setGone(R.id.text_classes_name, row)
                .setGone(R.id.text_planclass_name, row).setGone(R.id.text_teacher_name, row)
                .addOnClickListener(R.id.data);
    }
}
