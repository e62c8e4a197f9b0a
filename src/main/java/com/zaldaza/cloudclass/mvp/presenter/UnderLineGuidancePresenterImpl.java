/*
 * Drives the offline guidance screen, which shows the user's offline plan classes.
 * getOfflinePlanClasses starts the swipe-refresh indicator when the request is subscribed. It sets
 * display flags on each returned class through initData, hands the list to the view, then asks the
 * view to redraw. Two helpers build navigation targets: a learning-state web URL made from App's
 * base URL, student id and token, and a mock-exam URL fetched from the server.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.mvp.contract.UnderLineGuidanceContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UnderLineGuidancePresenterImpl extends StuBasePresenter<UnderLineGuidanceContract.UnderLineGuidanceView> implements UnderLineGuidanceContract.Presenter {

    @Override
    public void doBusiness() {

    }

    @Override
    public void getOfflinePlanClasses() {
        ApiClient.getInstance().getOfflinePlanClasses().doOnSubscribe(new SubscribeConsumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                view.startSwipeRefresh();
            }
        }).as(bindLifecycle()).subscribe(new ProgressSubscriber<List<PlanClassVO>>(view.getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.stopSwipeRefresh();
            }

            @Override
            public void onNext(List<PlanClassVO> data) {
                // initData gives the view the new list before notifyDataSetChanged runs, so the
                // redraw uses the updated data.
                initData(data);
                view.notifyDataSetChanged();
                view.stopSwipeRefresh();
            }
        });
    }

    @Override
    public void notification(String notificationType, Object data) {

    }

    /**
     * Sets three display flags on each class: classes-auth when its attribute list is non-empty,
     * learning-path when a learning state exists, and classes when its sub-list is non-empty.
     * Flags are only ever turned on here, never cleared. Every item is kept, in server order.
     */
    private void initData(List<PlanClassVO> data) {
        List<PlanClassVO> realDatas = new ArrayList<>();
        for (PlanClassVO planClassVO: data) {
            if (planClassVO.getAttrList() != null && planClassVO.getAttrList().size() > 0) {
                planClassVO.setShowClassesAuth(true);
            }

            if (planClassVO.getLearningState() != null) {
                planClassVO.setShowLearningPath(true);
            }
            if (planClassVO.getList() != null && planClassVO.getList().size() > 0) {
                planClassVO.setShowClasses(true);
            }
            realDatas.add(planClassVO);
        }
        view.setPlanclassData(realDatas);
    }
    @Override
    public void processExtraData(Bundle extraData) {

    }

    @Override
    public void registerNotification() {

    }

    @Override
    public String getLearningStateUrl(String planclassesId) {
        // The base URL is placed directly before "studentWebApi.html", so it must end with a path
        // separator. For example, base "B/", student "7", token "t" and id "3" give
        // "B/studentWebApi.html?learningState&stuId=7&token=t&planclassesId=3".
        return String.format(Locale.getDefault(),
                "%sstudentWebApi.html?learningState&stuId=%s&token=%s&planclassesId=%s",
                App.me().getBaseUrl(), App.me().getStuId(), App.me().getToken(),planclassesId);
    }

    @Override
    public void getMockExamUrl(ClassVO classVO) {
        ApiClient.getInstance().getMockExamUrl(classVO).as(bindLifecycle()).subscribe(new
                                                                                              ProgressSubscriber<BaseUrl>(view.getContext()) {
                                                                                          @Override
                                                                                          public void onNext(BaseUrl baseUrl) {
                                                                                              // An empty URL from the server means nothing
                                                                                              // happens, with no message to the user.
                                                                                              if (TextUtils.isEmpty(
                                                                                                      baseUrl.getUrl()))
                                                                                                  return;
                                                                                              view.goToMockExam(baseUrl,
                                                                                                      classVO.getClassName());
                                                                                          }
                                                                                      });
    }
}
