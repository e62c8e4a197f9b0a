/*
 * Renders one live-session card and opens the session when it is tapped. Binding first resets the
 * four status buttons. It then shows a "免费" or "体验" tag only for unsigned trial classes, and
 * builds a time-range label whose format depends on whether the start is within a day of today and
 * whether start and end share a calendar day. Finally it picks a status button from the status
 * codes "0", "1" and "2". The date helpers parse "yyyy-MM-dd HH:mm:ss" strings, two of them
 * through one shared formatter. The holder keeps the bound LiveVo so its click handler can pass it
 * to LiveNavigator.
 */
package com.zaldaza.main.openclass.viewbinder;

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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class OpenClassLiveViewBinder extends ItemViewBinder<LiveVo, OpenClassLiveViewBinder.ViewHolder> {
    /**
     * Shared by getCountdownText and isSameDay. SimpleDateFormat keeps internal state, so these
     * calls depend on staying on one thread, as RecyclerView binding does.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Returns a countdown only for a session that starts later today; a start on another day, or
     * one already reached, gives "未开始". Example: a start 1800 s away gives "30分钟后", 45 s gives
     * "一分钟内", and 7200 s gives "2小时后".
     */
    private String getCountdownText(String startDateStr, String endDateStr) {
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = dateFormat.parse(startDateStr);
            endDate = dateFormat.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Days are compared as formatted "yyyy/MM/dd" strings, so only the calendar date matters,
        // not the time of day.
        String strDate = DateUtils.format(startDate, "yyyy/MM/dd");
        String nowDate = DateUtils.format(DateUtils.now(), "yyyy/MM/dd");
        if (!nowDate.equals(strDate)) {
            return "未开始";
        }
        Long startTime = startDate.getTime();
        Long endTime = endDate.getTime();
        //当前时间
        long timeNow = DateUtils.currentSeconds() * 1000L;
        //直播未开始
        if (startTime > timeNow) {
            // Integer division truncates, so 3599 s is shown as "59分钟后" and 3600 s as "1小时后".
            Long second = (startTime - timeNow) / 1000;
            //60s内
            if (second < 60) {
                return "一分钟内";
            } else if (second < 3600) {

                return (second / 60) + "分钟后";
            } else {
                return (second / 3600) + "小时后";
            }
        } else {
            return "未开始";
        }

    }

    /**
     * True when start and end fall on the same calendar date, compared as formatted day strings.
     */
    private boolean isSameDay(String startDateStr, String endDateStr) {
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = dateFormat.parse(startDateStr);
            endDate = dateFormat.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return DateUtils.format(startDate, "yyyy/MM/dd").equals(DateUtils.format(endDate, "yyyy/MM/dd"));
    }

    /**
     * Counts whole days from today's midnight to liveDate, truncating toward zero. Example: two
     * days ahead at 18:00 is 2 days 18 h, which gives 2. Yesterday at 18:00 is -6 h, which gives
     * 0, the same as today. An unparsable date also gives 0.
     */
    public int daysUntil(String liveDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(DateUtils.currentMillis());
        // Month and day are not zero-padded, for example "3" rather than "03"; the default lenient
        // parser still reads them.
        String nowDate = String.format("%s-%s-%s 00:00:00", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        long time = 0;
        try {
            time = format.parse(liveDate).getTime() - format.parse(nowDate).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        // 86400 * 1000 = 86,400,000 fits in an int, and the division happens in long because time
        // is long.
        return (int) (time / (86400 * 1000));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LiveVo item) {
        viewHolder.liveVo = item;
        // Holders are recycled, so every button is hidden first; each status branch then shows the
        // one it needs.
        viewHolder.btLiveStarting.setVisibility(View.GONE);
        viewHolder.btLiveFinish.setVisibility(View.GONE);
        viewHolder.btLiveUnstart.setVisibility(View.GONE);
        viewHolder.btTodayLiveUnstart.setVisibility(View.GONE);
        // The tag appears only for a trial class the user has not signed up for; isTrial picks
        // "免费", otherwise "体验".
        if (!item.isSignUp() && item.isTrialClass()) {
            viewHolder.tvPattern.setVisibility(View.VISIBLE);
            if (item.isTrial()) {
                viewHolder.tvPattern.setText("免费");
                viewHolder.tvPattern.setBackgroundResource(R.drawable.bg_pattern_z);
            } else {
                viewHolder.tvPattern.setText("体验");
                viewHolder.tvPattern.setBackgroundResource(R.drawable.bg_pattern_m);
            }
        } else {
            viewHolder.tvPattern.setVisibility(View.GONE);
        }
        int intervals = daysUntil(item.getStartTime());
        // Because of abs and the truncation in daysUntil, 0 covers any start less than a day
        // either side of today's midnight.
        int days = Math.abs(intervals);
        String showDate = "";
        if (days == 0) {//今天
            // A same-day session within that window gets a time-only range; one that crosses days
            // gets full date-times joined by "至".
            if (isSameDay(item.getStartTime(), item.getEndTime())) {
                showDate = DateUtils.formatTime(item.getStartTime()) + " - " + DateUtils.formatTime(item.getEndTime());
            } else {
                showDate = DateUtils.formatDateTime(item.getStartTime()) + " 至 " + DateUtils.formatDateTime(item.getEndTime());
            }
        } else {
            // A same-day session on another date shows the start date-time followed only by the
            // end time.
            if (isSameDay(item.getStartTime(), item.getEndTime())) {
                showDate = DateUtils.formatDateTime(item.getStartTime()) + " - " + DateUtils.formatTime(item.getEndTime());
            } else {
                showDate = DateUtils.formatDateTime(item.getStartTime()) + " 至 " + DateUtils.formatDateTime(item.getEndTime());
            }
        }
        ImageLoader.getInstance().load(viewHolder.ivImageCover, UrlUtils.getFullUrl(item.getCover()), R.drawable.ic_live_cover);
        boolean isTodayActivity = item.isTodayActivity();
        // Any status other than "0", "1" or "2" keeps the time, watch count and icons from the
        // item this holder showed before.
        switch (item.getStatus()) {
            case "0":
                viewHolder.tvLiveTime.setText(showDate);
                viewHolder.tvWatchNum.setText(String.valueOf(item.getWatchNum()));
                viewHolder.tvWatchNum.setVisibility(View.GONE);
                viewHolder.ivWatchCount.setImageResource(R.drawable.md_transparent);
                viewHolder.ivPlayBtn.setImageResource(R.drawable.md_transparent);
                if (!isTodayActivity) {
                    viewHolder.btLiveUnstart.setVisibility(View.GONE);
                }
                if (isTodayActivity) {
                    viewHolder.btLiveUnstart.setVisibility(View.VISIBLE);
                }

                // This block decides the final button for status "0" and overrides the two
                // visibility checks above. A countdown text shows the today button with that
                // label; "未开始" shows the plain not-started button.
                if (isTodayActivity) {
                    String text = OpenClassLiveViewBinder.this.getCountdownText(item.getStartTime(), item.getEndTime());
                    if ("未开始".equals(text)) {
                        viewHolder.btLiveUnstart.setVisibility(View.VISIBLE);
                        viewHolder.btTodayLiveUnstart.setVisibility(View.GONE);
                    } else {
                        viewHolder.btLiveUnstart.setVisibility(View.GONE);
                        viewHolder.btTodayLiveUnstart.setVisibility(View.VISIBLE);
                        viewHolder.btTodayLiveUnstart.setText(text);
                    }

                } else {
                    viewHolder.btLiveUnstart.setVisibility(View.VISIBLE);
                }

                break;
            case "1"://直播中
                viewHolder.tvLiveTime.setText(showDate);
                // The viewer count is shown only when it is positive, but its text is still set,
                // so a later rebind can show it.
                if (item.getWatchNum() > 0) {
                    viewHolder.tvWatchNum.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvWatchNum.setVisibility(View.GONE);
                }
                viewHolder.tvWatchNum.setText(String.valueOf(item.getWatchNum()));
                viewHolder.ivWatchCount.setImageResource(R.drawable.ic_watch_count);
                viewHolder.ivPlayBtn.setImageResource(R.drawable.md_transparent);
                viewHolder.btLiveStarting.setVisibility(View.VISIBLE);
                break;
            case "2"://已结束
                viewHolder.tvLiveTime.setText(showDate);
                viewHolder.ivWatchCount.setImageResource(R.drawable.ic_watch_count);
                if (item.getWatchNum() > 0) {
                    viewHolder.tvWatchNum.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvWatchNum.setVisibility(View.GONE);
                }
                viewHolder.tvWatchNum.setText(String.valueOf(item.getWatchNum()));
                viewHolder.btLiveFinish.setVisibility(View.VISIBLE);
                break;
        }
        viewHolder.tvLecturerName.setText("讲师：" + item.getLecturerName() + " | ");
        viewHolder.tvClassesName.setText(item.getClassesName());
        viewHolder.tvScheduleName.setText(item.getScheduleName());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View root = inflater.inflate(R.layout.item_live_list1, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * Set on every bind so the click handler uses the item currently shown, not the one the
         * holder was created for.
         */
        public LiveVo liveVo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // The listener is set once per holder; recycling only changes liveVo.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Sets the trial flag on the bound LiveVo itself before it is handed to LiveNavigator.
            liveVo.setIsTrialClass("1");
            LiveNavigator.getInstance().enterLive(context, liveVo);
        }
    }
}
