/*
 * Drives the class-switching screen. It loads the schedule list page by page and shows it grouped
 * under date headers. signScheduleList fetches one page, records the total page count, and turns
 * the page into header-plus-item rows through handleData. The rows pile up in the shared datas
 * list until a refresh clears them. switchSchedule sends the chosen schedule to the server and
 * reports it back to the view on success.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.DataMapper;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.mvp.contract.SwitchClassContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SwitchClassPresenterImpl extends SwitchClassContract.Presenter {
    /**
     * Records which date buckets already have a header. It is kept across load-more pages so a
     * later page does not add the same header again.
     */
    private Map<Integer,ScheduleVO> groupMaps = new TreeMap<>();
    /**
     * All rows shown so far, headers included. It grows with each page and is cleared only on
     * refresh.
     */
    private List<ScheduleVO> datas = new ArrayList<>();
    private int totalPage;

    @Override
    public void doBusiness() {

    }

    /**
     * Sorts each schedule into a bucket by the day difference from StringUtils.daysBetween: 0 or
     * less is key 0 "today", 1 to 7 is key 7 "within a week", and more is key 8 "earlier". A
     * header row goes into datas the first time a bucket is seen, in input order. For example,
     * differences 0, 3, 3, 10 give [today header, item, week header, item, item, earlier header,
     * item]. It returns the whole accumulated list, not just this page. An empty or null page
     * returns a new empty list and leaves the stored state alone.
     */
    private List<ScheduleVO> handleData(boolean isFirtst, List<ScheduleVO> data) {
        if (data == null || data.size() < 1) {
            return new ArrayList<>();
        }
        if (isFirtst) {
            groupMaps.clear();
            datas.clear();
        }
        for (ScheduleVO classVo : data) {
            int difference = StringUtils.daysBetween(classVo.getSignUpDate(), DateUtils.today(), "yyyy-MM-dd");
            int key;
            if (difference <= 0) {
                key = 0;
            } else if (difference > 0 && difference <= 7) {
                key = 7;
            } else {
                key = 8;
            }
            if (groupMaps.get(key) == null) {
                ScheduleVO head = new ScheduleVO();
                head.setHead(true);
                if (difference <= 0) {
                    head.setHeadTitle("今天");
                } else if (difference > 0 && difference <= 7) {
                    head.setHeadTitle("一周内");
                } else {
                    head.setHeadTitle("更早");
                }
                datas.add(head);
                groupMaps.put(key, classVo);
            }
            datas.add(classVo);
        }
        return datas;
    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("update_learning_record_list",this);
    }

    @Override
    public void notification(String notificationType, Object data) {

    }
    @Override
    public void signScheduleList(boolean isRefresh,int currentPage,int pageSize) {
        // The mapper saves the total page count as a side effect before the page reaches the
        // subscriber, so onNext can test it below.
        ApiClient.getInstance().getScheduleList(currentPage,pageSize).map(new DataMapper<BaseData<List<ScheduleVO>>, List<ScheduleVO>>() {
            @Override
            public List<ScheduleVO> apply(BaseData<List<ScheduleVO>> tBaseData) {
                totalPage = tBaseData.getPage().getTotalPage();
                return tBaseData.getData();
            }
        }).compose(RxTransformers.transformer()).doOnSubscribe(new SubscribeConsumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The spinner is shown only for a pull-to-refresh, not for a load-more request.
                if (isRefresh) {
                    view.setRefreshing(true);
                }
            }
        }).as(bindLifecycle()).subscribe(new ProgressSubscriber<List<ScheduleVO>>(view) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.loadMoreFail();
                view.setRefreshing(false);
            }

            @Override
            public void onNext(List<ScheduleVO> data) {
                view.setRefreshing(false);
                view.addData(isRefresh,handleData(isRefresh, data));
                view.loadMoreComplete();
                // Stops load-more once the last page is reached. For example, with totalPage 3,
                // loading currentPage 3 ends it.
                if (totalPage <= currentPage) {
                    view.loadMoreEnd();
                }
            }

        });
    }

    @Override
    public void switchSchedule(ScheduleVO scheduleVO) {
        ApiClient.getInstance().switchSchedule(scheduleVO).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(view) {
            @Override
            public void onNext(BaseVO baseVO) {
                // The view gets back the same schedule object it passed in, and only after the
                // server accepts the switch.
                view.setSucess(scheduleVO);
            }
        });

    }

    @Override
    public void processExtraData(Bundle extraData) {

    }
}
