package com.zaldaza.main.tutorials;

import android.os.Bundle;

import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.homepage.course.vo.CourseTileItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

/**
 * "scheduleChange" marks one schedule as done in place, and "scheduleRefresh" reloads the list.
 */
@ObserverKey({"scheduleChange", "scheduleRefresh"})
public class MainTutorialsPresenterImpl extends StuBasePresenter<MainTutorialsContract.MainTutorialsView> implements MainTutorialsContract.Presenter {
    private Items items = new Items();

    private Map<Integer, ArrayList<ScheduleVO>> groupMaps = new HashMap<>();

    private int maxDayDiff;

    private String time;

    // Groups schedules by day distance from today and puts a header before each non-empty group.
    // For example, dates of today and today+2 give: "today" header, item, "day after tomorrow"
    // header, item. Groups are visited from 0 up to maxDayDiff, so earlier days are not listed.
    private Items buildItems(List<ScheduleVO> data) throws Exception {
        this.groupMaps.clear();
        this.maxDayDiff = 0;
        Items items = new Items();
        for (ScheduleVO item : data) {
            // 计算和当前日期的差
            int dayDiff = judgeDayDiff(item.getPlayDate());
            this.maxDayDiff = Math.max(this.maxDayDiff, dayDiff);
            // Within a group, items keep the order they arrive in. The loop below runs up to the
            // largest distance, held in maxDayDiff.
            if (groupMaps.get(dayDiff) == null) {
                ArrayList<ScheduleVO> list = new ArrayList<>();
                list.add(item);
                groupMaps.put(dayDiff, list);
            }else{
                groupMaps.get(dayDiff).add(item);
            }
        }
        for (int i = 0; i <= maxDayDiff; i++) {
            ArrayList<ScheduleVO> group = groupMaps.get(i);
            if (group == null || group.size() <= 0) {
                continue;
            }
            if (i == 0) {
                items.add(new CourseTileItem("今日课程"));
            }else if (i == 1) {
                items.add(new CourseTileItem("明天预告"));
            }else if (i == 2) {
                items.add(new CourseTileItem("后天预告"));
            }else{
                // Groups 3 and beyond use the first item's learnDate as the header text.
                items.add(new CourseTileItem(group.get(0).getLearnDate()));
            }
            items.addAll(group);
        }
        return items;
    }

    @Override
    public void doBusiness() {
        // An exception thrown by buildItems reaches onError, which also stops the refresh
        // indicator.
        ApiClient.getInstance().getScheduleList()
                .map(i -> buildItems(i))
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Items>(this.view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MainTutorialsPresenterImpl.this.view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Items itmes) {
                        // An empty result shows the empty view rather than an empty list.
                        MainTutorialsPresenterImpl.this.items = itmes;
                        if (itmes.size() > 0) {
                            MainTutorialsPresenterImpl.this.view.setItems(itmes);
                        } else {
                            MainTutorialsPresenterImpl.this.view.showEmpty();
                        }
                        // The refresh indicator is switched off on both the success path and the
                        // error path.
                        MainTutorialsPresenterImpl.this.view.setRefreshing(false);
                    }
                });
    }

    /**
     * 计算与今天相差的天数
     */
    public int judgeDayDiff(String dateStr) {
        // Midnight today is parsed with the same pattern, and the difference is divided by
        // 86,400,000 ms, rounding down. Tomorrow 09:00 is 33 h away and gives 1.
        // Yesterday 09:00 is -15 h away and gives -1.
        SimpleDateFormat formator = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.getCurrentTime());
        // Calendar months are zero-based, hence the +1. Month and day are not zero-padded, and
        // SimpleDateFormat still parses them with this pattern.
        String today = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + "00:00:00";
        //今天 0:00，和给定日期比较
        try {
            long diff = formator.parse(dateStr).getTime() - formator.parse(today).getTime();
            long day = (long) Math.floor(diff / (double) (1000 * 60 * 60 * 24));
            return (int) day;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void notification(String tag, Object obj) {
        if ("scheduleChange".equals(tag)) {
            ScheduleVO vo = (ScheduleVO) obj;
            // The match is found through ScheduleVO.equals, and the notified object replaces the
            // stored one.
            int index = items.indexOf(vo);
            if (index != -1) {
                // Status "1" is set before the row is stored and only that position is refreshed.
                vo.setStatus("1");
                items.set(index, vo);
                this.view.notifyItemChanged(index);
            }
        }
        if ("scheduleRefresh".equals(tag)) {
            this.doBusiness();
        }
    }

    @Override
    public void processExtraData(Bundle data) {

    }
}
