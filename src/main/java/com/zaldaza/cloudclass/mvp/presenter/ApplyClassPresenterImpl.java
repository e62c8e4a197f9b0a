/*
 * Drives the class-list screen. loadClassData fetches the main class list, sets display flags on
 * each plan class in initData and hands the pinned item and the list to the view. Notifications
 * for update_my_class rerun that load, and plan_order notifications pass their map straight to the
 * view. The class also requests mock exam URLs and builds a learning-state web URL from
 * UserSession values. It copies an org link to the clipboard, then offers to share it.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.model.GetUrl;
import com.zaldaza.android.observer.ObserveNotification;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.UserSession;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.mvp.contract.ApplyclassContract;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.zaldaza.cloudclass.util.ApiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * These action names match the cases handled in notification below.
 */
@ObserveNotification(actions = {"update_my_class", "plan_order"})
public class ApplyClassPresenterImpl extends ApplyclassContract.Presenter {


    @Override
    public void processExtraData(Bundle bundle) {
    }

    @Override
    public void doBusiness() {
    }

    // Actions other than the two cases fall through and are ignored. The plan_order cast is
    // unchecked, so data must be a Map<String, Integer>.
    @Override
    public void notification(String action, Object data) {
        switch (action) {
            case "update_my_class":
                loadClassData();
                break;
            case "plan_order":
                view.showPlanOrderState((Map<String, Integer>) data);
                break;
        }
    }


    // The loading view appears on subscribe. On success the order is initData, showClassData, then
    // hideLoading. On error, ResponseObserver's own handling runs first and the loading view is
    // then hidden.
    @Override
    public void loadClassData() {
        ApiManager.getInstance().getMainClassesList()
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(disposable -> view.showLoading())
                .as(bindLifecycle()).a(new ResponseObserver<MainClassesList>(view) {

            @Override
            public void onNext(MainClassesList list) {
                onClassListLoaded(list);
            }

            private void onClassListLoaded(MainClassesList list) {
                initData(list);
                view.showClassData();
                view.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }
        });
    }

    // Calls showStickTop before the loop, so the pinned item reaches the view before the list
    // does.
    private void initData(MainClassesList list) {
        List<PlanClassVO> PlanClassVOList = new ArrayList<>();
        MainClassesList.StickTop stickTop = list.getStickTop();

        view.showStickTop(stickTop);
        // mark which sections each plan class shows
        for (PlanClassVO planClassList : list.getList()) {
            // Flags are only ever set to true here. Example: an attrList of two entries sets
            // showClassesAuth, but a null or empty attrList leaves whatever value the item already
            // had.
            if (planClassList.getAttrList() != null && planClassList.getAttrList().size() > 0) {
                planClassList.setShowClassesAuth(true);
            }
            if (planClassList.getLearningState() != null) {
                planClassList.setShowLearningPath(true);
            }

            if (planClassList.getList() != null && planClassList.getList().size() > 0) {
                planClassList.setShowClasses(true);
            }
            // Every item is added in source order whatever its flags, so the view always gets the
            // full list.
            PlanClassVOList.add(planClassList);
        }
        view.showClassList(PlanClassVOList);
    }

    @Override
    public void getMockExamUrl(final ClassVO classVO) {
        ApiManager.getInstance().getMockExamUrl(classVO)
                .as(bindLifecycle())
                .a(new ResponseObserver<GetUrl>(view.getContext()) {
                    @Override
                    public void onNext(GetUrl getUrl) {
                        onMockExamUrl(getUrl);
                    }

                    private void onMockExamUrl(GetUrl getUrl) {
                        // A null or empty URL ends here silently, so the view gets no callback at
                        // all.
                        if (TextUtils.isEmpty(getUrl.getUrl())) {
                            return;
                        }
                        view.showMockExamUrl(getUrl, classVO.getClassName());
                    }
                });
    }

    @Override
    public String getLearningStateUrl(String planClassId) {
        UserSession userSession = App.me();
        // The base URL is used as a plain prefix, so it must end with a separator. For example, a
        // base B ending in '/' gives B +
        // "studentWebApi.html?learningState&stuId=…&token=…&planclassesId=…".
        return String.format(Locale.getDefault(), "%sstudentWebApi.html?learningState&stuId=%s&token=%s&planclassesId=%s",
                userSession.getBaseUrl(), userSession.getStuId(), userSession.getToken(), planClassId);
    }

    // Puts the link on the clipboard first, then asks for confirmation; only on confirm does the
    // view open the share dialog with the same link.
    @Override
    public void copyOrgLink(final String orgLink) {
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("textDetailsAddress", orgLink));
        DialogUtils.showConfirmDialog(view.getContext(), "登录地址复制成功,是否马上发给好友？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                view.showShareDialog(orgLink);
            }
        });
    }
}
