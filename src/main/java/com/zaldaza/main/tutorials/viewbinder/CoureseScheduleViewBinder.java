/*
 * Renders ScheduleVO items as rows of a multitype list, choosing a button label and a materials
 * line from the schedule's status fields. onCreateViewHolder inflates the row and passes the click
 * listener to the holder. onBindViewHolder stores the item on the holder, so a tap on the status
 * text reports the schedule currently shown. The listener may be null, in which case taps do
 * nothing.
 */
package com.zaldaza.main.tutorials.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;

import me.drakeet.multitype.ItemViewBinder;

public class CoureseScheduleViewBinder extends ItemViewBinder<ScheduleVO, CoureseScheduleViewBinder.ViewHolder> {
    private ItemClickListener<ScheduleVO> itemClickListener;

    public CoureseScheduleViewBinder(ItemClickListener<ScheduleVO> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_schedule_details, parent, false), this.itemClickListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScheduleVO item) {
        String status;
        // Stored on every bind so that, after the holder is recycled, a click reports the item
        // bound most recently rather than an earlier one.
        holder.schedule = item;
        // scheduleStatus "0" is tested first, and status is read only when it isn't "0".
        if ("0".equals(item.getScheduleStatus())) {
            status = "进入预习";
            if ("0".equals(item.getOpenPreview())) {
                holder.data.setText("没有预习资料");
                holder.status.setVisibility(View.VISIBLE);
            } else {
                holder.data.setText("预习资料已开放");
                holder.status.setVisibility(View.VISIBLE);
            }
        } else if ("1".equals(item.getStatus())) {
            status = "查看详情";
            holder.data.setText("学习资料已开放");
        } else {
            status = "签到";
            holder.data.setText("学习资料已发放");
        }
        holder.textTeacherName.setText(item.getLecturerName());
        holder.textPlanclassName.setText(item.getClassesName());
        holder.textClassesName.setText(item.getScheduleName());
        // keep only the part of the interval after the first 11 characters
        holder.time.setText(item.getDayInterval().substring(11));
        holder.status.setText(status);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.data)
        TextView data;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.text_classes_name)
        TextView textClassesName;
        @BindView(R.id.text_planclass_name)
        TextView textPlanclassName;
        @BindView(R.id.text_teacher_name)
        TextView textTeacherName;
        @BindView(android.support.v4.R.id.time)
        TextView time;
        private Context context;
        private ScheduleVO schedule;

        ViewHolder(final View itemView, final ItemClickListener<ScheduleVO> itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
            // Only the status text is clickable. The holder forwards the schedule it holds, not an
            // adapter position.
            this.status.setOnClickListener(view -> notifyClick(itemClickListener, view));
        }

        private void notifyClick(ItemClickListener itemClickListener, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this.schedule);
            }
        }
    }
}
