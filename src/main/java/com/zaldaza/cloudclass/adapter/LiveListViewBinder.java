/*
 * Renders a LiveVo as a live-class card with a trial badge, cover image, time range, watch count,
 * lecturer, class and schedule names. It also shows one status button, chosen from the activity
 * status and, for today's classes, from how soon the class starts. onBindViewHolder drives
 * everything, calling isSameDay to pick the time format and getLiveStatusText for today's classes
 * that have not gone live. Both helpers parse the item's time strings with the shared dateFormat.
 * Tapping a card passes the last bound item to LiveNavigator.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.ui.live.LiveNavigator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class LiveListViewBinder extends ItemViewBinder<LiveVo, LiveListViewBinder.ViewHolder> {
    /**
     * Both helpers parse getStartTime and getEndTime with this pattern; a string not in this form
     * makes parse throw ParseException, which the helpers catch and print, leaving that Date null.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder,
                     @NonNull LiveVo item) {
        holder.item = item;
        // All four status buttons are hidden first because the holder may be recycled; the switch
        // below then shows exactly one of them for statuses 0, 1 and 3.
        holder.btLiveStarting.setVisibility(View.GONE);
        holder.btLiveFinish.setVisibility(View.GONE);
        holder.btLiveUnstart.setVisibility(View.GONE);
        holder.btTodayLiveUnstart.setVisibility(View.GONE);

        // The badge appears only for a trial-class item the user has not signed up for, and
        // isTrial then picks "免费" with the z background over "体验" with the m background.
        if (item.isSignUp() || !item.isTrialClass()) {
            holder.tvPattern.setVisibility(View.GONE);
        } else {
            holder.tvPattern.setVisibility(View.VISIBLE);
            if (item.isTrial()) {
                holder.tvPattern.setText("免费");
                holder.tvPattern.setBackgroundResource(R.drawable.bg_pattern_z);
            } else {
                holder.tvPattern.setText("体验");
                holder.tvPattern.setBackgroundResource(R.drawable.bg_pattern_m);
            }
        }

        //Live time
        String liveTimeText = null;
        // A class that starts and ends on the same calendar day shows only formatTime of each end,
        // joined by " - ", while one spanning days shows formatDateTime of both, joined by " 至 ".
        if (isSameDay(item.getStartTime(), item.getEndTime())) {
            String start = DateUtils.formatTime(item.getStartTime());
            String end = DateUtils.formatTime(item.getEndTime());
            liveTimeText = start + " - " + end;
        } else {
            String start = DateUtils.formatDateTime(item.getStartTime());
            String end = DateUtils.formatDateTime(item.getEndTime());
            liveTimeText = start + " 至 " + end;
        }
        //cover image
        String coverImageUrl = UrlUtils.getFullUrl(item.getCoverImgUrl());
        // The stored cover path is first expanded by UrlUtils.getFullUrl, and ic_live_cover is
        // passed as the placeholder.
        ImageLoader.getInstance().loadImageWithPlaceholder(holder.ivImageCover, coverImageUrl, R.drawable.ic_live_cover);
        //status update
        boolean todayActivity = item.isTodayActivity();
        // Statuses 0, 1 and 3 are handled, and each case sets the time text and the watch-count
        // views itself.
        switch (item.getActivityStatus()) {
            case 0:
                holder.tvLiveTime.setText(liveTimeText);
                holder.tvWatchNum.setText(String.valueOf(item.getWatchNum()));
                // Before the class starts the count is written but kept hidden, and the
                // watch-count and play icons are swapped for a transparent drawable.
                holder.tvWatchNum.setVisibility(View.GONE);
                //默认直接看不到
                holder.ivWatchCount.setImageResource(R.drawable.md_transparent);
                holder.ivPlayBtn.setImageResource(R.drawable.md_transparent);
                //如果是今天的课，则未开始要显示
                if (!todayActivity) {
                    holder.btLiveUnstart.setVisibility(View.GONE);
                }
                if (todayActivity) {
                    holder.btLiveUnstart.setVisibility(View.VISIBLE);
                }
                //计算直播
                if (todayActivity) {
                    // For example, a class today starting 90 minutes from now puts "1小时后" on
                    // btTodayLiveUnstart, while one whose start time has already passed returns
                    // "未开始" and keeps btLiveUnstart.
                    String status = getLiveStatusText(item.getStartTime(), item.getEndTime());
                    if ("未开始".equals(status)) {
                        holder.btLiveUnstart.setVisibility(View.VISIBLE);
                        holder.btTodayLiveUnstart.setVisibility(View.GONE);
                    } else {
                        holder.btLiveUnstart.setVisibility(View.GONE);
                        holder.btTodayLiveUnstart.setVisibility(View.VISIBLE);
                        holder.btTodayLiveUnstart.setText(status);
                    }
                } else {
                    holder.btLiveUnstart.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                holder.tvLiveTime.setText(liveTimeText);
                // The count shows only when it is above zero; at 0 the text is hidden, but the
                // watch-count icon is still set.
                if (item.getWatchNum()>0){
                    holder.tvWatchNum.setVisibility(View.VISIBLE);
                } else {
                    holder.tvWatchNum.setVisibility(View.GONE);
                }
                holder.tvWatchNum.setText(String.valueOf(item.getWatchNum()));
                holder.ivWatchCount.setImageResource(R.drawable.ic_watch_count);
                holder.btLiveFinish.setVisibility(View.VISIBLE);
                break;
            // A live class sets the same count views as a finished one, but also clears the play
            // icon and shows btLiveStarting.
            case 1:
                holder.tvLiveTime.setText(liveTimeText);
                if (item.getWatchNum()>0){
                    holder.tvWatchNum.setVisibility(View.VISIBLE);
                } else {
                    holder.tvWatchNum.setVisibility(View.GONE);
                }
                holder.tvWatchNum.setText(String.valueOf(item.getWatchNum()));
                holder.ivWatchCount.setImageResource(R.drawable.ic_watch_count);
                holder.ivPlayBtn.setImageResource(R.drawable.md_transparent);
                holder.btLiveStarting.setVisibility(View.VISIBLE);
                break;
        }
        holder.tvLecturerName.setText("讲师：" + item.getLecturerName() + " | ");
        holder.tvClassesName.setText(item.getClassesName());
        holder.tvScheduleName.setText(item.getScheduleName());
    }

    @NonNull
    @Override
    protected LiveListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                              @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_live_list1, viewGroup, false);
        return new LiveListViewBinder.ViewHolder(view);
    }

    /**
     * Returns the label for a class today that has not gone live: "未开始" when its start falls on
     * another day or is already past, otherwise a coarse countdown built from the whole seconds
     * until the start.
     */
    private String getLiveStatusText(String startTime, String endTime) {
        //判断直播时间
        Date start = null;
        Date end = null;
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String startD = DateUtils.formatDate(start, "yyyy/MM/dd");
        String now = DateUtils.formatDate(new Date(), "yyyy/MM/dd");
        //直播非当天
        if (!now.equals(startD)) {
            return "未开始";
        }
        final long startTimeLong = start.getTime();
        final long endTimeLong = end.getTime();
        // Multiplying by 1000L puts the current time on the millisecond scale of Date.getTime(),
        // and the L keeps the product in long.
        final long currentTimeLong = DateUtils.getCurrentTimeSeconds() * 1000L;
        if (startTimeLong > currentTimeLong) {
            //未开始
            long millSeconds = (startTimeLong - currentTimeLong) / 1000;
            if (millSeconds < 60) {
                return "一分钟内";
            } else if (millSeconds < 3600) {
                return millSeconds / 60 + "分钟后";
            } else {
                return millSeconds / 3600 + "小时后";
            }
        } else {
            return "未开始";
        }
    }

    /**
     * Compares the yyyy/MM/dd renderings of both parsed times, so only the calendar day matters:
     * 23:00 and 01:00 the next day differ, while 00:05 and 23:55 of one day match.
     */
    private boolean isSameDay(String startTime, String endTime) {
        Date start = null;
        Date end = null;
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String startD = DateUtils.formatDate(start, "yyyy/MM/dd");
        String endD = DateUtils.formatDate(end, "yyyy/MM/dd");
        return startD.equals(endD);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvPattern)
        TextView tvPattern;
        @BindView(R.id.ivImageCover)
        ImageView ivImageCover;
        @BindView(R.id.tvLiveTime)
        TextView tvLiveTime;
        @BindView(R.id.tvWatchNum)
        TextView tvWatchNum;
        @BindView(R.id.ivWatchCount)
        ImageView ivWatchCount;
        @BindView(R.id.ivPlayBtn)
        ImageView ivPlayBtn;
        @BindView(R.id.btLiveUnstart)
        Button btLiveUnstart;
        @BindView(R.id.btTodayLiveUnstart)
        Button btTodayLiveUnstart;
        @BindView(R.id.btLiveFinish)
        Button btLiveFinish;
        @BindView(R.id.btLiveStarting)
        Button btLiveStarting;
        @BindView(R.id.tvLecturerName)
        TextView tvLecturerName;
        @BindView(R.id.tvClassesName)
        TextView tvClassesName;
        @BindView(R.id.tvScheduleName)
        TextView tvScheduleName;
        private Context context;

        public LiveVo item;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // The lambda calls openLive at click time, so it uses item as last set by
            // onBindViewHolder.
            itemView.setOnClickListener(v -> openLive(v));
        }

        /**
         * Hands the context captured at construction and the bound item to
         * LiveNavigator.enterLive.
         */
        private void openLive(View itemView) {
            LiveNavigator.getInstance().enterLive(context, item);
        }
    }

}
