/*
 * Loads the student's semesters, picks the one flagged as current and loads its classes into the
 * view, keeping the semester list for later reads. getStuAllSemester stores whatever list arrives,
 * then starts loadClassData for each flagged semester. loadClassData drives the refresh indicator
 * from subscription through to the result. setStuAllSemester and getSemesterList let the view
 * replace and read that same stored list.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.util.BaseObserver;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.univ.model.SemesterVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.TeachClassesContract;
import com.zaldaza.univ.util.UnivDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeachClassesPresentImpl extends StuBasePresenter<TeachClassesContract.TeachClassesView> implements TeachClassesContract.Presenter {
    /**
     * Starts empty, but getStuAllSemester and setStuAllSemester replace the reference outright, so
     * it can become null.
     */
    private List<SemesterVO> semesterVOList = new ArrayList<>();

    @Override
    public void doBusiness() {

    }

    @Override
    public List<SemesterVO> getSemesterList() {
        // Returns the stored list itself, not a copy, so changes the caller makes show up in the
        // presenter.
        return semesterVOList;
    }

    @Override
    public void getStuAllSemester() {
        // Calls the API directly with an empty parameter map, applying handleResultAndSchedulers
        // before binding to the view lifecycle.
        UnivDataManager.getApi().getStuAllSemester(new HashMap<>())
                .compose(RxTransformers.handleResultAndSchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<SemesterVO>>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<SemesterVO> semesterVOS) {
                        // Stored before the null check, so a null or empty response still replaces
                        // the earlier list, and getSemesterList then returns it.
                        semesterVOList = semesterVOS;
                        if (semesterVOS != null && semesterVOS.size() > 0) {
                            // Every semester flagged "1" triggers its own class load and
                            // setSemester call. If none is flagged, the refresh indicator is
                            // cleared and an empty class list is shown.
                            boolean found = false;
                            for (SemesterVO vo : semesterVOS) {
                                if ("1".equals(vo.getIsThisSemester())) {
                                    found = true;
                                    loadClassData(vo.getSemesterId(), true);
                                    view.setSemester(vo);
                                }
                            }
                            if (!found) {
                                view.setRefreshing(false);
                                view.showClasses(null, "暂无课程数据");
                            }
                        } else {
                            // With no semesters at all, the refresh indicator stops and an empty
                            // class list is shown with the no-semester message.
                            view.setRefreshing(false);
                            view.showClasses(null, "暂无学期数据");
                        }
                    }
                });
    }

    @Override
    public void loadClassData(String semesterId, boolean isRefresh) {
        UnivDataManager.getInstance()
                .getSemesterClasses(semesterId)
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the request is subscribed: isRefresh true shows the indicator
                        // and false turns it off. Both the success and error paths then set it to
                        // false.
                        view.setRefreshing(isRefresh);
                    }
                })
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<UnivClassVO>>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<UnivClassVO> listCourse) {
                        // The no-course message is passed with every result, together with the
                        // list, which may be empty or null.
                        view.showClasses(listCourse, "暂无课程数据");
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void notification(String cmd, Object o) {

    }

    @Override
    public void processExtraData(Bundle bundle) {

    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("select_semester", this);
    }

    @Override
    public void setStuAllSemester(List<SemesterVO> data) {
        // Replaces the reference without copying, so later edits to data are seen through
        // getSemesterList.
        this.semesterVOList = data;
    }
}
