/*
 * Fetches live sessions and turns them into a list grouped by day, with a header row before each
 * day. Load type "0" labels days relative to today. Load type "1" pages by start time and adds a
 * trailing load-more row. onRefresh calls the API, and groupLives (run inside map) buckets the
 * lives by how many days each is from today's midnight, as computed by judgeDayDiff. It then
 * orders the groups by that distance and merges them into the shared items list. starTime records
 * the last start time to use for the next page. notification replaces an updated live in place for
 * the "live_update" key.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;
import android.widget.Toast;

import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.mvp.contract.LiveListContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import me.drakeet.multitype.Items;

@ObserverKey("live_update")
public class LiveListPresenterImpl extends StuBasePresenter<LiveListContract.LiveListView> implements LiveListContract.Presenter {

    /**
     * Keys are absolute day distances. Each value starts with a header LiveVo (titleType 1),
     * followed by that day's lives in input order.
     */
    private Map<Integer,ArrayList<LiveVo>> groupMaps = new HashMap<>();
    private List<LiveVo> datas = new ArrayList<>();
    /**
     * Overwritten for each live; it only carries the current live's key within the loop.
     */
    private int dayDiff;
    /**
     * Lasts across calls. groupLives returns this same object, so the view always receives the
     * shared list.
     */
    private Items items = new Items();
    /**
     * The start time of the last grouped live, updated only when loadType is not "0". It is handed
     * to the view with each result.
     */
    private String starTime = null;


    private Items groupLives(String loadType ,String starTimes, List<LiveVo> liveVos) throws Exception {
        groupMaps.clear();
        this.datas.clear();
        for (LiveVo live:liveVos) {
            // Taking the absolute value means a live 2 days ago and one 2 days ahead share key 2
            // and one header.
            dayDiff  = Math.abs(judgeDayDiff(live.getStartTime()));
            if (groupMaps.get(dayDiff)==null) {
                ArrayList<LiveVo> newList = new ArrayList<>();
                LiveVo temp = new LiveVo();
                temp.setTitleType(1);
                // For "0", header text depends on the distance: 0 gives "今日直播", 1 gives "明天", 2
                // gives "后天", and anything else a formatted date. A live tomorrow morning
                // therefore gets "明天". Other load types always use the formatted date.
                if (loadType.equals("0")){
                    if (dayDiff == 0) {
                        // Later lives of that day get the flag in the else branch.
                        live.setTodayActivity(true);
                        temp.setActivityDate("今日直播");
                    }else  if(dayDiff==1) {
                        temp.setActivityDate("明天");
                    }else  if(dayDiff==2) {
                        temp.setActivityDate("后天");
                    }else {
                        temp.setActivityDate(DateUtils.formatDate(live.getStartTime()));
                    }
                }else {
                    temp.setActivityDate(DateUtils.formatDate(live.getStartTime()));
                }
                newList.add(temp);
                newList.add(live);
                groupMaps.put(dayDiff, newList);
            }else {
                if (loadType.equals("0") && dayDiff == 0) live.setTodayActivity(true);
                groupMaps.get(dayDiff).add(live);
            }
        }
        // Groups are emitted in ascending key order.
        for (int i : new TreeSet<>(groupMaps.keySet())) {
            List<LiveVo> group = groupMaps.get(i);
            if (group!=null) {
                this.datas.addAll(group);
            }
        }
        // "0" replaces the list. "1" with no starTimes (the first page) also replaces it and
        // records the last start time. Every other case keeps the old items and appends to them
        // after recording the last start time.
        if (loadType.equals("0")) {
            items.clear();
        }else  if (loadType.equals("1") && starTimes==null) {
            items.clear();
            if (this.datas.size()>0) {
                starTime = this.datas.get(this.datas.size()-1).getStartTime();
            }
        }else {
            if (this.datas.size()>0) {
                starTime = this.datas.get(this.datas.size()-1).getStartTime();
            }
        }
        // The old load-more marker is removed before appending, so at most one marker remains and
        // it sits at the end.
        items.remove(LoadMoreItem.LOAD_MORE);
        items.addAll(this.datas);
        // The marker is added only for "1" when this response had lives, so an empty page leaves
        // the list without one.
        if (loadType.equals("1") && items.size()>0 && liveVos.size()>0 ) {
            items.add(LoadMoreItem.LOAD_MORE);
        }
        return items;
    }

    private void showRefreshing(Disposable disposable) throws Exception {
        view.setRefreshing(true);
    }

    @Override
    public void processExtraData(Bundle data) {
    }

    @Override
    public void doBusiness() {
    }

    /**
     * @param loadType
     * @param starTime：下一个翻页开始的时间，第一页时该字段为空
     * @param courseId
     */
    @Override
    public void onRefresh(final String loadType, final String starTime, final String courseId, String keyWord) {

        ApiClient.getInstance().getLiveList(loadType, starTime, courseId, keyWord)
                .map(liveList -> {
                    Items items=groupLives(loadType,starTime,liveList);
                    return items;
                })
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(disposable -> showRefreshing(disposable))
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<Items>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Items items) {
                        view.setRefreshing(false);
                        view.onItemChange(items,LiveListPresenterImpl.this.starTime);
                        // datas holds only this response's lives. For "1", a non-empty list
                        // combined with an empty response means nothing new came back, so the user
                        // is told there is no more live data.
                        if (loadType.equals("1") && items.size()>0 && datas.size()==0) {
                            Toast.makeText(view.getContext(),"没有更多直播数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void notification(String key, Object data) {
        if (key.equals("live_update")){
            LiveVo live = (LiveVo) data;
            // The lookup depends on LiveVo's equals. If the live is not in the list, nothing
            // changes.
            int index  = items.indexOf(live);
            if (index != -1){
                items.set(index, live);
                view.notifyItemChanged(index);
            }



        }
    }

    public int judgeDayDiff(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.getCurrentTimeMillis());
        // Today's midnight in the parse pattern. One is added to the month because Calendar months
        // start at 0. Month and day are not zero-padded, which SimpleDateFormat still parses as
        // numbers.
        String nowTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + "00:00:00";
        // 以当天零点为基准计算相差天数
        long day;
        try {
            Date endDate = format.parse(time);
            Date nowDate = format.parse(nowTime);
            // Long division truncates toward zero. A start 30 hours after midnight gives 1.
            // Yesterday at 14:00 is 10 hours before midnight, so it gives 0 and is grouped with
            // today.
            day = (endDate.getTime() - nowDate.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return (int) (day );
    }

}
