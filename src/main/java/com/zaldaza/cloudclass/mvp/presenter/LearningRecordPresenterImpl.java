/*
 * Loads the user's signed-up schedules page by page and splits them into two sections by sign-up
 * date: within a week, and earlier. Each section starts with a header item. signScheduleList
 * fetches a page, records totalPage from the response, and passes the rows through handleData.
 * handleData adds them to datas across pages and uses groupMaps so each header is inserted only
 * once; a refresh clears both. The presenter registers for "update_learning_record_list" events,
 * and its notification handler is empty.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.DataMapper;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.mvp.contract.LearningRecordContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LearningRecordPresenterImpl extends LearningRecordContract.Presenter {

    /**
     * Keys are 0 (within a week) and 1 (earlier). Only whether a key is present matters: it means
     * that section's header has already been added. The stored value is the section's first
     * schedule.
     */
    private Map<Integer,ScheduleVO> groupMaps = new TreeMap<>();
    /**
     * Holds every row from all loaded pages, headers included. handleData returns this same list
     * each time.
     */
    private List<ScheduleVO> datas = new ArrayList<>();
    private int totalPage;

    private List<ScheduleVO> handleData(boolean  refresh, List<ScheduleVO> scheduleVOS) {
        // A null or empty page returns a new empty list and leaves the accumulated rows and groups
        // untouched, even when refresh is true.
        if (scheduleVOS ==null || scheduleVOS.size()<1){
            return new ArrayList<>();
        }
        if (refresh){
            groupMaps.clear();
            datas.clear();
        }
        for (ScheduleVO  schedule:scheduleVOS) {
            int position = 1;
            // Days from the sign-up date to today, with both dates in yyyy-MM-dd form. A gap of 3
            // days falls into the one-week section and a gap of 10 into the earlier one.
            int diffTime = StringUtils.daysBetween(schedule.getSignUpDate(), DateUtils.getCurrentDate(),"yyyy-MM-dd");
            if (diffTime<=7) {
                position = 0;
            }
            // A header goes in just before the first schedule of its section. The list is not
            // sorted here, so if an earlier schedule comes first in the data, its header comes
            // first. Because groupMaps lasts across pages, a section begun on page 1 gets no
            // second header.
            if (groupMaps.get(position)== null) {
                ScheduleVO temp  = new ScheduleVO();
                temp.setHead(true);
                if (position ==0){
                    temp.setHeadTitle("一周内");
                }else {
                    temp.setHeadTitle("更早");
                }
                datas.add(temp);
                groupMaps.put(position, schedule);
            }
            datas.add(schedule);
        }
        return datas;
    }

    @Override
    public void processExtraData(Bundle data) {

    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("update_learning_record_list" , this);

    }

    @Override
    public void signScheduleList(final boolean refresh, final int page, int size) {

        ApiClient.getInstance().signScheduleList(page, size)
                .map(new DataMapper<BaseData<List<ScheduleVO>>, List<ScheduleVO>>(){
                    @Override
                    public List<ScheduleVO> apply(BaseData<List<ScheduleVO>> data) {
                        // totalPage is stored as a side effect of mapping and read later in onNext
                        // to decide whether more pages exist.
                        totalPage = data.getPage().getTotalPage();
                        return data.getData();
                    }
                })
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The spinner is shown only for a refresh; load-more requests leave it
                        // off.
                        if (refresh){
                            view.setRefreshing(true);
                        }
                    }
                })
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ScheduleVO>>(view) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.loadMoreFail();
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<ScheduleVO> scheduleVOS) {
                        view.setRefreshing(false);
                        // addData receives the whole accumulated list, not just this page,
                        // together with the refresh flag.
                        view.addData(refresh, handleData(refresh, scheduleVOS));
                        view.loadMoreComplete();
                        // When totalPage is 3, loading page 3 ends load-more, while loading page 2
                        // keeps it open.
                        if(totalPage<=page){
                            view.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void notification(String key, Object data) {

    }
}
