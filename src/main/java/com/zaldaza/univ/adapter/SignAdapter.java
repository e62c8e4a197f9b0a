/*
 * Shows one lesson per row with its class, schedule name, date and time, teacher, and a sign-in
 * label. A mark is shown only when the student has signed in.
 */
package com.zaldaza.univ.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.univ.model.UnivScheduleVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The lessons with their sign-in state: class, date and time, teacher, signed or not.
 */
public class SignAdapter extends BaseQuickAdapter<UnivScheduleVO, BaseViewHolder> {

    public SignAdapter() {
        super(R.layout.item_class_sign_in);
    }

    @Override
    protected void convert(BaseViewHolder holder, UnivScheduleVO item) {
        // A missing class time or teacher name becomes an empty string. The sign-in flag drives
        // both the button's label and whether the signed-in view is visible.
        holder.setText(R.id.class_name, item.getClassesName())
                .setText(R.id.schedule_name, item.getPlanclassesName())
                .setText(R.id.sign_time, item.getLearnDate() + " " + (item.getClassTime() == null ? "" : item.getClassTime()))
                .setText(R.id.sign_detail, item.getLecturerName() == null ? "" : item.getLecturerName())
                .setText(R.id.bt_sign, item.isSignUp() ? "已签到" : "未签到")
                .setVisible(R.id.signUp, item.isSignUp());
    }
}
