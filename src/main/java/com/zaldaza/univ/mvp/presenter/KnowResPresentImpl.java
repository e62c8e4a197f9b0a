/*
 * Builds the mixed resource list for one knowledge point, made of e-books, resources, exams,
 * topics and attachments. onRefresh first fetches a KnowResInfo of per-kind URLs, then zips the
 * per-kind requests and appends their results into one shared MultiTypeItems, which the view
 * receives when the Boolean completes. EventCenter updates find a single entry with indexOf,
 * replace it, and tell the view which row changed. items and eBookList belong to the presenter and
 * are handed out by reference.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Attach;
import com.zaldaza.android.model.KnowResInfo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.model.MultiTypeItems;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.DataMapper;
import com.zaldaza.cloudclass.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Function5;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.univ.mvp.contract.KnowResContract;
import com.zaldaza.univ.util.UnivApi;

import java.util.ArrayList;
import java.util.List;

public class KnowResPresentImpl extends StuBasePresenter<KnowResContract.KnowResView> implements KnowResContract.Presenter {

    private KnowVO univKnowVO;

    /**
     * Holds only the e-books of the current load. It is cleared and refilled alongside items in
     * onRefresh.
     */
    private List<EBook> eBookList = new ArrayList<>();

    /**
     * A single list that mixes item types. Its order is set in the zip combiner, and the
     * index-based row updates in notification depend on it.
     */
    private MultiTypeItems items = new MultiTypeItems();

    @Override
    public void doBusiness() {
        onRefresh();
    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("update_res", this);
        EventCenter.getInstance().register("exam_finish", this);
        EventCenter.getInstance().register("update_topic", this);
    }

    @SuppressWarnings("ALL")
    @Override
    public void notification(String key, Object obj) {
        int index;
        switch (key) {
            case "update_res":
                ResData resData = (ResData) obj;
                // indexOf matches by equals against the existing entry. An item not in the current
                // list is ignored. For example, if items is [ebook, res A, exam B], an
                // "exam_finish" for B replaces index 2 and calls updateExamItem(2).
                index = items.indexOf(resData);
                if (index == -1) {
                    return;
                }
                items.set(index, resData);
                view.updateResItem(index);
                break;
            case "exam_finish":
                ExamInfo examInfo = (ExamInfo) obj;
                index = items.indexOf(examInfo);
                if (index == -1) {
                    return;
                }
                items.set(index, examInfo);
                view.updateExamItem(index);
                break;
            case "update_topic":
                TopicVO topicVO = (TopicVO) obj;
                index = items.indexOf(topicVO);
                if (index == -1) {
                    return;
                }
                items.set(index, topicVO);
                view.updateTopicItem(index);
                break;
        }
    }

    @Override
    public void processExtraData(Bundle extraData) {
        univKnowVO = extraData.getParcelable("know_res");
    }

    @Override
    public MultiTypeItems getItems() {
        return items;
    }

    @Override
    public List<EBook> eBookList() {
        return eBookList;
    }

    @Override
    public KnowVO getUnivKnow() {
        return univKnowVO;
    }

    @Override
    public void onRefresh() {
        // Both lists are cleared before the request so a repeated refresh does not append
        // duplicates.
        items.clear();
        eBookList.clear();
        // The first request only returns the URLs and ids used by the per-kind requests inside
        // flatMap.
        UnivApi.getInstance().getKnowResInfo(univKnowVO.getPlanclassesId(), univKnowVO.getClassesId(), univKnowVO.getKnowId())
                .flatMap(new DataMapper<KnowResInfo, RxObservable<Boolean>>() {
                    @Override
                    public RxObservable<Boolean> apply(KnowResInfo resInfo) throws Exception {
                        final RxObservable<List<ResData>> resObservable = UnivApi.getInstance().getResList(resInfo.getResUrl());
                        // Exams, resources and topics are fetched as requests. E-books and
                        // attachments already come inside KnowResInfo and are wrapped with just,
                        // with a null list replaced by an empty one so that zip still gets a
                        // value.
                        return RxObservable.wrap(Observable.zip(UnivApi.getInstance().getExamList(resInfo.getExamUrl(), univKnowVO.getPlanclassesId(), univKnowVO.getClassesId(), univKnowVO.getClassesName(), false, false)
                                , resObservable
                                , UnivApi.getInstance().getTopicList(resInfo.getTopicUrl(), univKnowVO.getPlanclassesId(), univKnowVO.getClassesId())
                                , RxObservable.just(resInfo.getEbookUrl() == null ? new ArrayList<EBook>() : resInfo.getEbookUrl())
                                , RxObservable.just(resInfo.getAttachUrl() == null ? new ArrayList<Attach>() : resInfo.getAttachUrl())
                                , new Function5<List<ExamInfo>, List<ResData>, List<TopicVO>, List<EBook>, List<Attach>, Boolean>() {
                                    @Override
                                    public Boolean apply(List<ExamInfo> t1, List<ResData> t2, List<TopicVO> t3,
                                                        List<EBook> t4, List<Attach> t5) throws Exception {
                                        // The append order sets the display order: e-books, then
                                        // resources, exams, topics and attachments. E-books are
                                        // also copied into eBookList.
                                        if (t4 != null) {
                                            items.addAll(t4);
                                            eBookList.addAll(t4);
                                        }
                                        items.addAll(t2);
                                        items.addAll(t1);
                                        items.addAll(t3);
                                        if (t5 != null) {
                                            items.addAll(t5);
                                        }
                                        // The Boolean only signals that items is filled. onNext
                                        // then hands the same items instance to the view.
                                        return Boolean.TRUE;
                                    }
                                }));
                    }
                }).compose(RxTransformers.applySchedulers())
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.setRefreshing(true);
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Boolean>(view.getContext()) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Boolean b) {
                        // The view receives items only after the combiner has run, so it never
                        // sees a half-filled list from this load.
                        view.setRefreshing(false);
                        view.setItemsData(items);
                    }
                });
    }
}
