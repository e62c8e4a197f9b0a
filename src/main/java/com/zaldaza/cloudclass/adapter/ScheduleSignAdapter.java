/*
 * Fills each item_class_sign_in row from a ScheduleVO: class, schedule name (the show name when
 * set), date and time, lecturer, and a sign button text and mark, both chosen by one signed flag.
 */
package com.zaldaza.cloudclass.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The schedules to sign in to: class, plan class, date and time, teacher, and whether signed
 * (status other than "0").
 */
public class ScheduleSignAdapter extends BaseQuickAdapter<ScheduleVO, BaseViewHolder> {

    public ScheduleSignAdapter() {
        super(R.layout.item_class_sign_in);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleVO item) {
        // Any status other than "0", null included, counts as signed.
        boolean signed = !"0".equals(item.getStatus());
        // A null show name, class time or lecturer falls back to the schedule name or an empty
        // string. setVisible only makes the signed mark invisible, so the mark keeps its space.
        holder.setText(R.id.class_name, item.getClassesName())
                .setText(R.id.schedule_name, item.getShowName() == null ? item.getScheduleName() : item.getShowName())
                .setText(R.id.sign_time, item.getLearnDate() + " " + (item.getClassTime() == null ? "" : item.getClassTime()))
                .setText(R.id.sign_detail, item.getLecturerName() == null ? "" : item.getLecturerName())
                .setText(R.id.bt_sign, signed ? "已签到" : "去签到")
                .setVisible(R.id.signUp, signed);
    }
}
