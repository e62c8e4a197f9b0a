/*
 * Pages through the discussion threads of one class, either all threads or the user's own.
 * processExtraData sets the class and the mode. loadData sends a paged query and feeds each page
 * to the view's load-more list. EventCenter events for added, removed and updated posts change the
 * shown list in place without reloading.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ParamMap;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.DiscussListContract;
import com.zaldaza.univ.util.UnivApi;

import java.util.List;
import java.util.Map;

public class DiscussListPresentImpl extends StuBasePresenter<DiscussListContract.DiscussListView> implements DiscussListContract.Presenter {

    private UnivClassVO classVO;

    // 我的/全部
    private boolean isAll;

    @Override
    public void doBusiness() {

    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("remove_discuss", this);
        EventCenter.getInstance().register("update_theme", this);
        // "add_discuss" is posted by AddDiscussPresentImpl after a successful submit.
        EventCenter.getInstance().register("add_discuss", this);
    }

    @Override
    public UnivClassVO getClassVO() {
        return classVO;
    }

    @Override
    public void loadData(boolean isRefresh, int pageIndex, int pageSize, long timestamp) {
        Map<String, Object> param=new ParamMap<>();
        param.put("planclassesId",classVO.getPlanclassesId());
        param.put("classesId",classVO.getClassesId());
        param.put("page",pageIndex);
        param.put("limit",pageSize);
        param.put("type",isAll?"0":"1");
        param.put("timeStamp",String.valueOf(timestamp));
        UnivApi.getApiService().findThemeByClasses(param)
                .compose(RxTransformers.handleResult())
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.setRefreshing(true);
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DiscussVO>>(view.getContext()) {
                    @Override
                    public void onError(Throwable t) {
                        // loadMoreFail lets the list offer a retry for the failed page, and the
                        // refresh indicator is reset either way.
                        super.onError(t);
                        view.loadMoreFail();
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<DiscussVO> discussVOS) {
                        view.setRefreshing(false);
                        view.addData(isRefresh, discussVOS);
                        view.loadMoreComplete();
                        //是否显示完成该栏目无更多数据
                        if (discussVOS.size() < pageSize) {
                            view.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void notification(String key, Object obj) {
        DiscussVO discussVO=(DiscussVO)obj;
        switch (key) {
            case "add_discuss":
                // isAll is passed along so the view can decide whether the new post belongs in
                // this list.
                view.showDiscuss(isAll,discussVO);
                break;
            case "remove_discuss":
                view.deleteDiscuss(discussVO);
                break;
            case "update_theme":
                view.updateDiscuss(discussVO);
                break;
        }
    }

    @Override
    public void processExtraData(Bundle extraData) {
        this.classVO = extraData.getParcelable("discuss_univ_class");
        // A missing "discuss_type" key reads as false, which selects the user-only mode.
        this.isAll=extraData.getBoolean("discuss_type");
    }

}
