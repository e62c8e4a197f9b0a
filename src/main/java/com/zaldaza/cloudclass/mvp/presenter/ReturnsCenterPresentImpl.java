/*
 * Backs the returns center screen, which shows the user's WeChat binding state and promotion
 * commission. doBusiness starts two independent requests, and each reports to the view on its own.
 * Every path except unbinding also turns off the view's refresh indicator, whether it succeeds or
 * fails. A "bring_up_success" event, registered in registerNotification, reloads only the
 * commission, so the balance updates after a withdrawal without fetching the binding info again.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.ReturnsCenterContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

public class ReturnsCenterPresentImpl extends StuBasePresenter<ReturnsCenterContract.ReturnsCenterView> implements ReturnsCenterContract.Presenter {

    /**
     * The two requests are not chained, so they can finish in either order. Each one clears the
     * refresh indicator when it ends, so the indicator stops after whichever call finishes first.
     */
    @Override
    public void doBusiness() {
        // 绑定微信
        getWxBindInfo();
        // 推广佣金
        getMyCommission();
    }

    /**
     * Loads the commission figures into the view. It is used for the first load and again after a
     * successful withdrawal. On error, ProgressSubscriber's default handling runs first and then
     * the refresh indicator is stopped, so the spinner never stays on.
     */
    private void getMyCommission() {
        ApiClient.getInstance().getMyCommission().as(bindLifecycle()).subscribe(new
                                                                                        ProgressSubscriber<DistributionVO>
                                                                                        (view) {
                                                                                    @Override
                                                                                    public void onError(Throwable e) {
                                                                                        super.onError(e);
                                                                                        view.setRefreshing(false);
                                                                                    }

                                                                                    @Override
                                                                                    public void onNext(DistributionVO
                                                                                                               distributionVO) {
                                                                                        view.setCommisionData(distributionVO);
                                                                                        view.setRefreshing(false);
                                                                                    }
                                                                                });
    }


    /**
     * Fetches the current WeChat binding and passes it to setWxBindInfo. It is public but not part
     * of the overridden contract methods. Like the commission call, it stops the refresh indicator
     * on both success and failure.
     */
    public void getWxBindInfo() {
        ApiClient.getInstance().getWxBindInfo().as(bindLifecycle()).subscribe(new
                                                                                      ProgressSubscriber<DistributionVO>
                                                                                      (view) {
                                                                                  @Override
                                                                                  public void onError(Throwable e) {
                                                                                      super.onError(e);
                                                                                      view.setRefreshing(false);
                                                                                  }

                                                                                  @Override
                                                                                  public void onNext(DistributionVO
                                                                                                             distributionVO) {
                                                                                      view.setWxBindInfo(distributionVO);
                                                                                      view.setRefreshing(false);
                                                                                  }
                                                                              });
    }
    /**
     * Unbinds WeChat on the server and reports success to the view through setUnWxBindSucess.
     * Failures are left to ProgressSubscriber's default onError, and the refresh indicator is not
     * touched on either path.
     */
    @Override
    public void unWxBindInfo() {
        ApiClient.getInstance().unbindWx().as(bindLifecycle()).subscribe(new
                                                                                 ProgressSubscriber<DistributionVO>
                                                                                 (view) {
                                                                             @Override
                                                                             public void onNext(DistributionVO
                                                                                                        distributionVO) {
                                                                                 view.setUnWxBindSucess();
                                                                             }
                                                                         });
    }

    @Override
    public void notification(String notificationType, Object data) {
        // Only the withdrawal-success event needs handling here. It reloads the commission so the
        // shown balance reflects the withdrawal.
        switch (notificationType) {
            // 成功提现
            case "bring_up_success":
                getMyCommission();
                break;
        }

    }
    /**
     * Only "bring_up_success" is registered, so it is the only event that reaches notification.
     */
    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("bring_up_success", this);
    }

    /**
     * The screen needs no launch extras, so the bundle is ignored.
     */
    @Override
    public void processExtraData(Bundle extraData) {

    }
}
