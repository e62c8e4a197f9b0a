/*
 * Renders ScheduleVO items as sign-in rows showing the class name, the schedule name and a time
 * range whose format depends on whether the class starts today. onBindViewHolder sets the
 * visibility of the sign button, the detail link and the signed-up mark from status and signUpNum.
 * The holder keeps the bound schedule and passes it with the tapped view to a single listener
 * method for both the button and the link, so the listener tells them apart by the view.
 */
package com.zaldaza.main.tutorials.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ScheduleVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class SignInViewBinder extends ItemViewBinder<ScheduleVO, SignInViewBinder.ViewHolder> {
    /**
     * Shared by every isSameDay call. SimpleDateFormat is not thread-safe, so this depends on all
     * binding happening on one thread.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private OnItemViewClickListener<ScheduleVO> listener;

    public interface OnItemViewClickListener<T> {
        void onItemViewClick(View view, T t);
    }

    public SignInViewBinder(OnItemViewClickListener<ScheduleVO> listener) {
        this.listener = listener;
    }

    /**
     * Compares two times by calendar day: both are parsed with the pattern above and reformatted
     * as yyyy/MM/dd. Example: starts at 08:00 and 21:30 on one date give equal strings and true.
     * If a string fails to parse, its Date stays null and is passed to DateUtils.format as is.
     */
    private boolean isSameDay(String startTime, String endTime) {
        Date start = null;
        Date end = null;
        try {
            start = this.dateFormat.parse(startTime);
            end = this.dateFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return DateUtils.format(start, "yyyy/MM/dd").equals(DateUtils.format(end, "yyyy/MM/dd"));
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_class_sign_in, parent, false), this.listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScheduleVO item) {
        String signTime;
        String str;
        holder.schedule = item;
        String plan = (String) App.me().getPlanclassName(false, item.getPlanclassesId());
        holder.className.setText(plan);
        holder.scheduleName.setText(item.getScheduleName());
        // Comparing the start time with the current time chooses between the today layout and the
        // other-day layout.
        boolean isSameOfDay = isSameDay(item.getStartTime(), DateUtils.currentTimeString());
        if (isSameOfDay) {
            // A class that starts and ends on the same day shows times only; one that ends on a
            // later day shows date and time at both ends.
            if (isSameDay(item.getStartTime(), item.getEndTime())) {
                str = DateUtils.formatTime(item.getStartTime()) + " 至 " + DateUtils.formatTime(item.getEndTime());
            } else {
                str = DateUtils.formatDateTime(item.getStartTime()) + " 至 " + DateUtils.formatDateTime(item.getEndTime());
            }
            signTime = str;
            // The sign button appears only for today's classes whose status is "1".
            if ("1".equals(item.getStatus())) {
                holder.btSign.setVisibility(View.VISIBLE);
            } else {
                holder.btSign.setVisibility(View.GONE);
            }
            if (item.getSignUpNum() > 0) {
                holder.signDetail.setVisibility(View.VISIBLE);
            }
            // Today's rows always hide the signed-up mark, even when signUpNum is above zero.
            holder.signUp.setVisibility(View.GONE);
        } else {
            // For other days, the start shows day and time but the end shows time only, joined by
            // " 至 " (to).
            String signTime2 = DateUtils.formatDayAndTime(item.getStartTime());
            String endTime = DateUtils.formatTime(item.getEndTime());
            signTime = signTime2 + " 至 " + endTime;
            holder.btSign.setVisibility(View.GONE);
            if (item.getSignUpNum() > 0) {
                holder.signDetail.setVisibility(View.VISIBLE);
                holder.signUp.setVisibility(View.VISIBLE);
            } else {
                holder.signUp.setVisibility(View.GONE);
            }
        }
        // The range is prefixed with the "class:" label.
        holder.signTime.setText("上课：" + signTime);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bt_sign)
        TextView btSign;
        @BindView(R.id.class_name)
        TextView className;
        private Context context;
        @BindView(R.id.schedule_name)
        TextView scheduleName;
        private ScheduleVO schedule;
        @BindView(R.id.sign_detail)
        TextView signDetail;
        @BindView(R.id.sign_time)
        TextView signTime;
        @BindView(R.id.signUp)
        ImageView signUp;

        ViewHolder(final View itemView, final OnItemViewClickListener<ScheduleVO> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
            // Both clicks call the listener without a null check, so this binder needs a non-null
            // listener by the time a tap happens.
            this.btSign.setOnClickListener(view -> onSignClick(listener, view));
            this.signDetail.setOnClickListener(view -> onSignDetailClick(listener, view));
        }

        private void onSignClick(OnItemViewClickListener listener, View v) {
            listener.onItemViewClick(v, this.schedule);
        }

        private void onSignDetailClick(OnItemViewClickListener listener, View v) {
            listener.onItemViewClick(v, this.schedule);
        }
    }
}
