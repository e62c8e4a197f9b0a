/*
 * Drives the course payment page: it takes the order object passed in the launch bundle, asks the
 * server for payment details for its share id, and shows them. processExtraData must run before
 * doBusiness, because doBusiness reads distributionVO and would fail with a null pointer
 * otherwise. The server reply is copied into that same object, so the purchase-success screen
 * later receives the filled-in order. Payment results arrive as the three events registered in
 * registerNotification and are handled in notification.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;
import android.widget.Toast;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.model.WXPayVO;
import com.zaldaza.cloudclass.mvp.contract.PaymentOrderContract;
import com.zaldaza.cloudclass.ui.distribution.PurchaseSuccessActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

public class PaymentOrderPresentImpl extends StuBasePresenter<PaymentOrderContract.PaymentOrderView> implements PaymentOrderContract.Presenter  {
    /**
     * Order object read from the launch bundle under "course_shareId"; its share id keys the
     * pay-info request and it is handed on to the success screen.
     */
    private DistributionVO distributionVO;
    @Override
    public void doBusiness() {
        ApiClient.getInstance().getPayInfo(
                distributionVO.getShareId()).as(bindLifecycle()).subscribe(new ProgressSubscriber<WXPayVO>(view
                .getContext()) {
            @Override
            public void onNext(WXPayVO wxPayVO)  {
                // The returned phone, payment name, amount, order name and prepay id are written
                // back into distributionVO before the view sees the data, so the success screen
                // gets complete order details.
                distributionVO.setTelphone(wxPayVO.getTelphone());
                distributionVO.setPaymentName(wxPayVO.getPaymentName());
                distributionVO.setOrderMoney(wxPayVO.getOrderMoney());
                distributionVO.setOrderName(wxPayVO.getOrderName());
                distributionVO.setPrepayId(wxPayVO.getPrepayId());
                view.setPayData(wxPayVO);
            }
        });
    }
    @Override
    public void notification(String notificationType, Object data) {
        // Success opens the purchase-success screen and closes this page; cancel or error only
        // shows a short toast and leaves the page open so the user can retry. Any other event type
        // is ignored.
        switch (notificationType) {
            case "wechat_pay_callback":
                PurchaseSuccessActivity.start(view.getContext(),distributionVO);
                view.getCompatActivity().finish();
                break;
            case "wechat_pay_callback_cancel":
                Toast.makeText(view.getContext(),"支付取消",Toast.LENGTH_SHORT).show();
                break;
            case  "wechat_pay_callback_error":
                Toast.makeText(view.getContext(),"支付失败",Toast.LENGTH_SHORT).show();
                break;
        }

    }
    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("wechat_pay_callback",this);
        EventCenter.getInstance().register("wechat_pay_callback_cancel",this);
        EventCenter.getInstance().register("wechat_pay_callback_error",this);
    }

    @Override
    public void processExtraData(Bundle extraData) {
        distributionVO = (DistributionVO) extraData.getParcelable("course_shareId");
    }
}
