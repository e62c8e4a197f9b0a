/*
 * Fetches pages of sessions from ApiClient and groups them by how many days each session lies from
 * today, putting a header row before the first session of each new day offset. groupMaps and datas
 * keep their contents across pages, so a day that spans two pages gets one header; a refresh with
 * rows clears both first. On success the view receives the whole accumulated list and load-more
 * state, and on error it is told that load-more failed and that refreshing has stopped.
 * switchSchedule calls the API and, on success, passes the same session to the view's setSucess.
 */
package com.zaldaza.main.tutorials.schedule;

import android.os.Bundle;

import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.DataMapper;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PastClassPresenterImpl extends PastClassContract.Presenter {

    private int totalPage;
    /**
     * Keyed by absolute day offset; only whether a key is present matters, and it records that the
     * offset's header row is already in datas.
     */
    private Map<Integer, ScheduleVO> groupMaps = new TreeMap<>();
    /**
     * Flat list of header and session rows from every page since the last refresh; this same
     * instance is handed to the view.
     */
    private List<ScheduleVO> datas = new ArrayList<>();

    @Override
    public void doBusiness() {

    }

    @Override
    public void processExtraData(Bundle extraData) {
    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("update_learning_record_list", this);
    }

    @Override
    public void notification(String key, Object value) {
    }

    @Override
    public void signScheduleList(boolean refresh, int page, int limit) {
        ApiClient.getInstance()
                .getSignScheduleList(page, limit)
                .map(new DataMapper<BaseData<List<ScheduleVO>>, List<ScheduleVO>>() {
                    @Override
                    public List<ScheduleVO> apply(BaseData<List<ScheduleVO>> voBaseData) {
                        return voBaseData.getData();
                    }
                })
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The spinner is shown only for refresh requests; load-more requests rely
                        // on the adapter's footer.
                        if (refresh) {
                            view.setRefreshing(true);
                        }
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ScheduleVO>>(view) {
                    @Override
                    public void onNext(List<ScheduleVO> scheduleVOS) {
                        view.setRefreshing(false);
                        // Rows are handed over before loadMoreComplete, so the adapter's footer
                        // resets on the new list.
                        view.addData(refresh, handleData(refresh, scheduleVOS));
                        view.loadMoreComplete();
                        // Checks the raw page size, not the grouped list with its headers: with
                        // limit 20, a page of 12 sessions calls loadMoreEnd.
                        if (scheduleVOS.size() < limit) {
                            view.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh also comes here; the activity keeps page at 1 in that
                        // case.
                        view.loadMoreFail();
                        view.setRefreshing(false);
                    }
                });
    }

    private List<ScheduleVO> handleData(boolean refresh, List<ScheduleVO> schedules) {
        // An empty or null page does not clear state. On a refresh it returns a new empty list, so
        // the earlier groups are kept; otherwise it returns the rows loaded so far.
        if (schedules == null || schedules.size() < 1) {
            return refresh ? new ArrayList<>() : datas;
        }
        if (refresh) {
            groupMaps.clear();
            datas.clear();
        }
        for (ScheduleVO schedule : schedules) {
            // Offsets are taken from playDate and made positive, so a session 2 days before today
            // gets key 2.
            int diff = Math.abs(judgeDayDiff(schedule.getPlayDate()));
            // A header is added only for an offset not seen since the last refresh: if page 1 ends
            // with offset 5 and page 2 starts with offset 5, page 2 adds no second header.
            if (groupMaps.get(diff) == null) {
                ScheduleVO headSchedule = new ScheduleVO();
                headSchedule.setHead(true);
                // The header's title comes from learnDate, while the grouping comes from playDate.
                headSchedule.setHeadTitle(schedule.getLearnDate());
                datas.add(headSchedule);
                groupMaps.put(diff, schedule);
            }
            datas.add(schedule);
        }
        return datas;
    }

    public int judgeDayDiff(String start) {
        // Both the start value and today's string must match this full date-time pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(DateUtils.getCurrentTimeMillis());
        int year = date.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added; month and day are not zero-padded, which
        // SimpleDateFormat's numeric parsing accepts.
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DATE);
        String today = year + "-" + month + "-" + day + " 00:00:00";
        try {
            // The division rounds down. A start 38 hours before midnight today gives -38/24,
            // which is -2.
            long diff = (long) Math.floor((sdf.parse(start).getTime() - sdf.parse(today).getTime()) / (double) (1000 * 60 * 60 * 24));
            return (int) diff;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void switchSchedule(ScheduleVO schedule) {
        ApiClient.getInstance()
                .switchSchedule(schedule)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(view) {
                    @Override
                    public void onNext(BaseVO integer) {
                        // Hands the view the session that was sent, not the response body.
                        view.setSucess(schedule);
                    }
                });
    }
}
