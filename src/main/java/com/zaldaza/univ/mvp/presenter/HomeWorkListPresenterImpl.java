/*
 * Pages through a class's homework or exams, filtered by the status and type from the launch
 * Bundle. loadData builds an ExamInfo query from the class's planclasses, class, chapter and know
 * ids and feeds pages to the view. EventCenter events refresh or re-mark single entries after an
 * exam is updated or finished elsewhere.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.HomeWorkListContract;
import com.zaldaza.univ.util.UnivApi;

import java.util.List;

public class HomeWorkListPresenterImpl extends StuBasePresenter<HomeWorkListContract.HomeWorkListView> implements HomeWorkListContract.Presenter {

    private UnivClassVO univClassVO;

    /**
     * A status filter sent with each query. The value "0" marks this as the undone list in the
     * "exam_finish" handling.
     */
    private String homeWorkStatus;

    private String homeWorkType;

    @Override
    public void doBusiness() {

    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("exam_finish", this);
        EventCenter.getInstance().register("update_exam", this);
    }

    @Override
    public void notification(String key, Object obj) {
        // Both registered keys carry an ExamInfo, so the cast is shared before the switch.
        ExamInfo examInfo = (ExamInfo) obj;
        switch (key) {
            case "update_exam":
                view.updateExam(examInfo);
                break;
            case "exam_finish":
                // Tells the view whether this is the undone list, so it can handle the finished
                // exam accordingly. For example, status "0" gives true.
                boolean isUndoList = homeWorkStatus.equals("0");
                view.setExamStatus(examInfo, isUndoList);
                break;
        }
    }

    @Override
    public void processExtraData(Bundle extraData) {
        homeWorkType = extraData.getString("home_work_type");
        homeWorkStatus = extraData.getString("home_work_status");
        univClassVO =  extraData.getParcelable("home_work_list");
    }

    /**
     * The indicator is shown only for a refresh, so load-more pages do not trigger the
     * pull-to-refresh spinner.
     */
    private void showRefreshing(boolean isRefresh, Disposable am) throws Exception {
        if (isRefresh) {
            view.setRefreshing(true);
        }
    }

    @Override
    public String getHomeWorkStatus() {
        return homeWorkStatus;
    }

    @Override
    public String getType() {
        return homeWorkType;
    }

    @Override
    public void loadData(boolean isRefresh, int pageIndex, int pageSize, long timestamp) {
        // ExamInfo doubles as the query object. Its ids come from the class passed in, and its
        // status and type come from the Bundle.
        ExamInfo param = new ExamInfo();
        param.setPlanclassesId(univClassVO.getPlanclassesId());
        param.setClassesId(univClassVO.getClassesId());
        param.setChapterId(univClassVO.getChapterId());
        param.setKnowId(univClassVO.getKnowId());
        param.setStatus(homeWorkStatus);
        param.setType(homeWorkType);
        // The fourth argument is passed as null here, and timestamp goes through unchanged.
        UnivApi.getInstance().getHomeWorkList(param, pageIndex, pageSize, null,timestamp)
                .doOnSubscribe(am -> showRefreshing(isRefresh, am))
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ExamInfo>>(view.getContext()) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.loadMoreFail();
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<ExamInfo> examInfos) {
                        view.setRefreshing(false);
                        view.addData(isRefresh, examInfos);
                        view.loadMoreComplete();
                        //是否显示完成该栏目无更多数据
                        if (examInfos.size() < pageSize) {
                            view.loadMoreEnd();
                        }
                    }
                });
    }
}
