/*
 * Renders a ScheduleVO as one sign-in row in item_schedule_details. Each bind fills the sign
 * order, lesson name, teacher, date and sign-in state.
 */
package com.zaldaza.main.tutorials.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;

import me.drakeet.multitype.ItemViewBinder;

/** One sign-in of a lesson (SignInDetailActivity): its order, lesson, teacher, date and state. */
public class ScheduleDetailViewBinder extends ItemViewBinder<ScheduleVO, ScheduleDetailViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_schedule_details, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScheduleVO item) {
        // The order number is wrapped in text; sign order 3 gives 第3次签到.
        holder.planclassName.setText("第" + item.getSignOrder() + "次签到");
        // showName is preferred; only a null showName, not an empty one, falls back to the
        // schedule name.
        holder.classesName.setText(item.getShowName() == null ? item.getScheduleName() : item.getShowName());
        holder.teacherName.setText(item.getLecturerName());
        // The sign-up date wins, and a null one falls back to the learn date.
        holder.data.setText(item.getSignUpDate() == null ? item.getLearnDate() : item.getSignUpDate());
        // Only status 1 counts as signed in; any other value, null included, shows 未签到 because the
        // constant is on the left of equals.
        holder.status.setText("1".equals(item.getStatus()) ? "已签到" : "未签到");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView data, status, classesName, planclassName, teacherName;

        ViewHolder(View itemView) {
            super(itemView);
            data = itemView.findViewById(R.id.data);
            status = itemView.findViewById(R.id.status);
            classesName = itemView.findViewById(R.id.text_classes_name);
            planclassName = itemView.findViewById(R.id.text_planclass_name);
            teacherName = itemView.findViewById(R.id.text_teacher_name);
        }
    }
}
