/*
 * Drives the live screen by holding the live record set by setLive and turning it into network
 * calls, periodic count refreshes, share parameters and a lazily built class record. It forwards
 * each result to the LiveView, or to the ResView set with setResView. Every subscription goes
 * through bindLifecycle, which ties it to the presenter's lifecycle. doBusiness starts the work by
 * reporting a watch and starting the minute-by-minute poll; the other methods run when the views
 * call them. setLive must come before any of these, and setResView before loadResData.
 */
package com.easefun.polyv.cloudclass.live;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamWebPage;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;

public class PolyvLivePresenterImpl extends StuBasePresenter<PolyvLiveContract.LiveView> implements PolyvLiveContract.Presenter {
    private LiveVo liveVo;

    private ClassVO classVO;

    private PolyvLiveContract.ResView resView;

    /**
     * Reports a flower to the server and raises the local count by one at once without waiting for
     * a reply, so the view shows 7 right after 6.
     */
    private void addFlowerNum() {
        ApiClient.getInstance().updateLiveCount(liveVo.getId(),"flowerNum");
        liveVo.setFlowerNum(liveVo.getFlowerNum() + 1);
        view.setFlowerNum(String.valueOf(liveVo.getFlowerNum()));
    }

    /**
     * The tick value from the interval is ignored; each call fetches the current live record by
     * its id.
     */
    private RxObservable<LiveVo> fetchLiveInfo(Long aLong) throws Exception {
        return ApiClient.getInstance().getLiveInfo(liveVo.getId());
    }

    /**
     * Builds the web page share. Each of url, title and description falls back to a locally
     * formatted value when the live record leaves it empty, and the icon falls back to a default
     * icon.
     */
    private BaseShareParam getShareParam() {
        String url = liveVo.getShareUrl();
        if (TextUtils.isEmpty(url)) {
            String licenseCode = userVO.getLicenseCode();
            // An empty license code is replaced by a fixed default before it goes into the query
            // string.
            licenseCode = (TextUtils.isEmpty(licenseCode) ? "acctest" : licenseCode);
            url = String.format(Locale.getDefault(), "%sweixinApi/leadIn.html?licenseCode=%s&scheduleId=%s&planclassesId=%s&classesId=%s",
                    App.me().getBaseUrl(),
                    licenseCode, liveVo.getScheduleId(), liveVo.getPlanclassesId(), liveVo.getClassesId());
        }
        String title = liveVo.getShareTitle();
        if (TextUtils.isEmpty(title)) {
            // The default title joins the class name, the formatted start time and the activity
            // name.
            title = String.format(Locale.getDefault(), "%s%s准时开讲《%s》",
                    liveVo.getClassesName(), DateUtils.formatTime(liveVo.getStartTime()),
                    liveVo.getActivityName());
        }

        String desc = liveVo.getShareDesc();
        if (TextUtils.isEmpty(desc)) {
            desc = String.format(Locale.getDefault(), "%s老师为你深度开讲%s,我们不见不散", liveVo.getLecturerName(), liveVo.getActivityName());
        }

        ShareParamWebPage paramWebPage = new ShareParamWebPage(title, desc, url);

        if (TextUtils.isEmpty(liveVo.getShareIcon())) {
            paramWebPage.setImage(new ShareImage(UrlUtils.DEFAULT_ICON));
        } else {
            paramWebPage.setImage(new ShareImage(UrlUtils.getImageUrl(liveVo.getShareIcon())));
        }
        return paramWebPage;
    }

    /**
     * Polls the live record every minute, with the first poll at once, and skips ticks while the
     * app is in the background. It copies the watch and flower counts into both the local record
     * and the view, which overwrites any local flower increment with the server's number.
     */
    private void startGetInfoNum() {
        //定时获取信息数量
        RxObservable.interval(0L, 1L, TimeUnit.MINUTES)
                .filter(aLong -> App.isForeground())
                .flatMap(this::fetchLiveInfo)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<LiveVo>(view) {
                    @Override
                    public void onNext(LiveVo liveInfo) {
                        liveVo.setWatchNum(liveInfo.getWatchNum());
                        view.setWatchNum(String.valueOf(liveInfo.getWatchNum()));
                        liveVo.setFlowerNum(liveInfo.getFlowerNum());
                        view.setFlowerNum(String.valueOf(liveInfo.getFlowerNum()));
                    }
                });
    }

    @Override
    public void addFlower() {
        // Re-enables sending after 15 seconds by calling isSend(true); the count itself is raised
        // right away below.
        RxObservable.timer(15000L, TimeUnit.MILLISECONDS)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Long>(view) {
                    @Override
                    public void onNext(Long aLong) {
                        view.isSend(true);
                    }
                });
        addFlowerNum();
    }

    @Override
    public void createShareParam(ProgressSubscriber<BaseShareParam> subscriber) {
        // The share params are built at once on the calling thread; the observable only delivers
        // them to the given subscriber under the lifecycle binding.
        RxObservable.just(getShareParam())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    @Override
    public void doBusiness() {
        ApiClient.getInstance().updateLiveCount(liveVo.getId(), "watchNum");
        startGetInfoNum();
    }

    @Override
    public void processExtraData(Bundle data) {

    }

    @Override
    public ClassVO getClassesItem() {
        // Built once from the live record and then cached, so a later setLive does not rebuild it;
        // trial state is stored as "1" or "0".
        if (classVO == null) {
            classVO = new ClassVO();
            classVO.setId(liveVo.getClassesId());
            classVO.setClassName(liveVo.getClassesName());
            classVO.setPlanclassesId(liveVo.getPlanclassesId());
            classVO.setPlanclassesName(liveVo.getPlanclassesName());
            classVO.setIsTrialClass(liveVo.isTrialClass() ? "1" : "0");
        }
        return classVO;
    }

    @Override
    public void getShareTemplate() {
        ApiClient.getInstance().getInvitingCards(liveVo.getClassesId(), liveVo.getScheduleId())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<InvitingCardVO>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        // Failure still reaches the view, as a null list, so the view can decide
                        // how to show the share dialog; super is not called here.
                        view.setShowShareDialog(null);
                    }

                    @Override
                    public void onNext(List<InvitingCardVO> invitingCardVO) {
                        view.setShowShareDialog(invitingCardVO);
                    }
                });
    }

    @Override
    public void getSpeechList() {
        ApiClient.getInstance().getSpeechList(liveVo.getReplyUrl())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<String>>(view) {
                    @Override
                    public void onNext(List<String> str) {
                        // An empty list counts as a failed load and only shows an error toast.
                        if (str.size() > 0) {
                            view.setSpeechList(str);
                        } else {
                            ToastUtils.show(view.getContext(), "数据加载失败，请重新加载", ToastUtils.ERROR);
                        }
                    }
                });
    }

    @Override
    public void loadResData() {
        ApiClient.getInstance().getLiveResItems(liveVo.getPlanclassesId(), liveVo.getClassesId(), liveVo.getScheduleId(), getClassesItem(), "1")
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Items>(view) {

                    @Override
                    public void onError(Throwable e) {
                        // Stops the refresh indicator on failure as well, so the spinner does not
                        // stay on.
                        super.onError(e);
                        resView.setRefreshing(false);
                    }

                    @Override
                    public void onNext(@NonNull Items items) {
                        // The fragment removes live entries from this same list in place, so
                        // setResItems below gets the list without them.
                        resView.setResList(items);
                        resView.setRefreshing(false);
                        view.setResItems(items);

                    }
                });
    }

    /**
     * 资料界面切换
     */
    @Override
    public void moveResFragment(int direction) {
        view.moveResFragment(direction);
    }

    @Override
    public void notification(String msgType, Object message) {

    }

    @Override
    public void setLive(LiveVo liveVo) {
        this.liveVo = liveVo;
    }

    @Override
    public void setResView(PolyvLiveContract.ResView resView) {
        this.resView = resView;
    }

}
