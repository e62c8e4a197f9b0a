/*
 * Drives the live-watch history screen. It reads the course type and plan class id from the launch
 * bundle, loads the watch records for them, and shows them split into "within a week" and
 * "earlier" groups. Every load rebuilds the whole list from scratch. Picking a record fetches its
 * live info and opens the live screen. An "update_learning_record_list" event tells the view to
 * refresh the last playback position.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.model.LearningData;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.mvp.contract.WatchRecordContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WatchRecordPresenterImpl extends WatchRecordContract.Presenter {

    private String courseType;
    private String planclassesId;
    /**
     * Bucket key to rows. Key 0 is the recent group and key 1 the earlier group. The TreeMap keeps
     * key 0 first when the groups are joined.
     */
    private Map<Integer,ArrayList<LearningData>> groupMaps = new TreeMap<>();

    private List<LearningData> datas = new ArrayList<>();

    @Override
    public void doBusiness() {
        getLiveWatchInfoList();
    }

    /**
     * Each call clears both stores, so the result always replaces the previous list. Records 7 or
     * fewer days old, by StringUtils.daysBetween, go under "within a week" and the rest under
     * "earlier". Each group starts with a header row. For example, differences 10, 2, 5 give [week
     * header, 2, 5, earlier header, 10]: server order is kept within a group, but the recent group
     * always comes first. A null or empty input returns a new empty list and leaves the old state
     * alone.
     */
    private List<LearningData> handleData(List<LearningData> data) {
        if (data == null || data.size() < 1) {
            return new ArrayList<>();
        }
        groupMaps.clear();
        datas.clear();
        for (LearningData classVo : data) {
            int difference = StringUtils.daysBetween(classVo.getLastModifiedTime(), DateUtils.today(), "yyyy-MM-dd");
            int key;
            if (difference <= 7) {
                key = 0;
            }else{
                key=1;
            }
            if (groupMaps.get(key) == null) {
                ArrayList<LearningData> mDatas = new ArrayList<>();
                LearningData head = new LearningData();
                head.setHead(true);
                if (difference <= 7) {
                    head.setHeadTitle("一周内");
                } else {
                    head.setHeadTitle("更早");
                }
                mDatas.add(head);
                mDatas.add(classVo);
                groupMaps.put(key, mDatas);
            }else {
                groupMaps.get(key).add(classVo);
            }
        }
        for(Map.Entry<Integer,ArrayList<LearningData>> entry:groupMaps.entrySet()){
            if(entry.getValue()!=null && entry.getValue().size()>0){
                datas.addAll(entry.getValue());
            }
        }
        return datas;
    }

    /**
     * Turns on the refresh indicator. It is called by doOnSubscribe before the request is sent.
     */
    private void beginRefresh(Disposable disposable) throws Exception {
        view.setRefreshing(true);
    }

    @Override
    public void getLiveWatchInfoList() {
        // courseType and planclassesId come from processExtraData. If it has not run, both are
        // null in the request.
        ApiClient.getInstance().getLiveWatchInfoList(courseType,planclassesId).doOnSubscribe(am->beginRefresh(am)).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<LearningData>>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(@NonNull List<LearningData> data) {
                        view.setLiveWatchInfoList(handleData(data));
                        view.setRefreshing(false);
                    }
        });
    }

    /**
     * Asks the server for the record's live info and passes it on to open the live screen. Errors
     * get ProgressSubscriber's default handling.
     */
    @Override
    public void getActivityInfo(LearningData learningData) {
        ApiClient.getInstance().getLiveInfo(learningData).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<LiveVo>(view
                        .getContext()){
                    @Override
                    public void onNext(@NonNull LiveVo liveVos) {
                        view.goToLiveActivity(liveVos);
                    }
                });
    }

    @Override
    public void notification(String notificationType, Object data) {
        switch (notificationType) {
            case "update_learning_record_list":
                view.updateLiveLastPosition();
                break;
        }
    }

    @Override
    public void processExtraData(Bundle extraData) {
        courseType = extraData.getString("courseType");
        planclassesId = extraData.getString("planclassesId");
    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("update_learning_record_list",this);
    }
}
