/*
 * Presents a class list screen. `loadClassData` fetches the main classes, `initData` sets display
 * flags on each plan class and gives the list and pinned data to the view, and the refresh
 * indicator is stopped on success or error. Also copies a link to the clipboard and offers to
 * share it, builds a learning-state page URL, and fetches a mock exam URL. Events named in
 * `@ObserverKey` either reload the data or pass a plan ordering map to the view.
 */
package com.zaldaza.main.course;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@ObserverKey({"update_my_class","plan_order"})
public class ApplyClassPresenterImpl extends ApplyclassContract.Presenter {
    @Override
    public void copyOrgLink(String orgLink) {
        final String shareLink= orgLink;
        ClipboardManager cm = (ClipboardManager)  view.getContext().getSystemService(Context.CLIPBOARD_SERVICE); // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip( ClipData.newPlainText("textDetailsAddress", shareLink));
        // The link is already on the clipboard; confirming only opens the share dialog.
        DialogUtils.showConfirmDialog(view.getContext(),"登录地址复制成功,是否马上发给好友？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                ((ApplyclassContract.ApplyclassView)view).showShareDialog(shareLink);
            }
        });
    }

    @Override
    public String getLearningStateUrl(String planclassId) {
        App app = App.me();
        // The base URL is put directly before the page name, so it must end with a path separator.
        // The student id, the token and the plan class id travel as query parameters.
        return String.format(Locale.getDefault(),
                "%sstudentWebApi.html?learningState&stuId=%s&token=%s&planclassesId=%s",
                app.getBaseUrl(),app.getStuId(),app.getToken(),planclassId);
    }

    @Override
    public void getMockExamUrl(ClassVO classVO) {
        ApiClient.getInstance().getMockExamUrl(classVO)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseUrl>(view.getContext()){
                    @Override
                    public void onNext(BaseUrl baseUrl) {
                        // When the server returns no URL, nothing happens and the view is not
                        // told.
                        if(TextUtils.isEmpty(baseUrl.getUrl())) return;
                        ((ApplyclassContract.ApplyclassView)view).goToMockExam(baseUrl,classVO.getClassName());
                    }
                });
    }

    @Override
    public void loadClassData() {
        // `doOnSubscribe` starts the refresh indicator; both `onNext` and `onError` stop it.
        ApiClient.getInstance().getMainClasses()
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::showSwipeRefresh)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<MainClassesList>(view){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((ApplyclassContract.ApplyclassView)view).stopSwipeRefresh();
                    }

                    @Override
                    public void onNext(MainClassesList mainClassesList) {
                        initData(mainClassesList);
                        ((ApplyclassContract.ApplyclassView)view).notifyDataSetChanged();
                        ((ApplyclassContract.ApplyclassView)view).stopSwipeRefresh();
                    }
                });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void processExtraData(Bundle extra) {

    }

    @Override
    public void notification(String key, Object paramObject) {
        switch (key){
            case "update_my_class":
                loadClassData();
                break;
            case "plan_order":
                // The payload is cast unchecked to a map of String to Integer and passed to the
                // view to reorder plan classes.
                Map<String,Integer> map=(Map<String, Integer>) paramObject;
                ((ApplyclassContract.ApplyclassView)view).sortPlanClasses(map);
                break;
        }
    }

    private void showSwipeRefresh(Disposable d)throws Exception{
        view.startSwipeRefresh();
    }

    private void initData(MainClassesList mainClassesList) {
        // A new list holding the same response objects, whose flags are set in place.
        List<PlanClassVO> finalClasses=new ArrayList<>();
        MainClassesList.StickTop stickTop=mainClassesList.getStickTop();
        view.setStickTop(stickTop);
        List<PlanClassVO> planClassVOs=mainClassesList.getList();
        for(PlanClassVO planClassVO:planClassVOs){
            // Flags are only ever set to true here. Class auth is shown when attrList is
            // non-empty, the learning path when learningState is not null, and classes when the
            // nested list is non-empty.
            if(planClassVO.getAttrList()!=null&&planClassVO.getAttrList().size()>0){
                planClassVO.setShowClassesAuth(true);
            }
            if(planClassVO.getLearningState()!=null){
                planClassVO.setShowLearningPath(true);
            }
            if(planClassVO.getList()!=null&&planClassVO.getList().size()>0){
                planClassVO.setShowClasses(true);
            }
            finalClasses.add(planClassVO);
        }
        ((ApplyclassContract.ApplyclassView)view).setPlanclassData(finalClasses);
    }
}
