/*
 * Shows an order fetched by the presenter and starts a WeChat payment for it. initView creates and
 * registers the WeChat API object. setPayData fills the order views and builds the PayReq. The pay
 * button sends that request only once it exists and the WeChat client is installed, so a tap
 * before the data arrives does nothing.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.share.ShareHelper;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.model.WXPayVO;
import com.zaldaza.cloudclass.mvp.contract.PaymentOrderContract;
import com.zaldaza.cloudclass.mvp.presenter.PaymentOrderPresentImpl;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

@PresenterImpl(PaymentOrderPresentImpl.class)
public class PaymentOrderActivity extends AbsMvpActivity<PaymentOrderContract.Presenter> implements PaymentOrderContract.PaymentOrderView{
  @BindView(R.id.text_payment_price)
  TextView textPaymentPrice;
  @BindView(R.id.text_phone)
  TextView textPhone;
  @BindView(R.id.text_order_num)
  TextView textOrderNum;
  @BindView(R.id.text_receivables)
  TextView textReceivables;
  @BindView(R.id.image_wechat_logo)
  ImageView imageWechatLogo;
  @BindView(R.id.text_wechat_pay)
  TextView textWechatPay;
  @BindView(R.id.text_ready_pay)
  TextView textReadyPay;
  @BindView(R.id.text_order_name)
  TextView textOrderName;
  /**
   * Created in initView; onClick uses it to send the payment request.
   */
  private IWXAPI wxapi;
  /**
   * Stays null until setPayData runs; onClick checks this before sending.
   */
  private PayReq request;

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_payment_order;
  }

  @Override
  protected String getPageTag() {
    return "分销-支付订单";
  }

  @Override
  protected String getViewTitle() {
    return "支付订单";
  }

  @Override
  protected void initView() {
    // The API object is created and registered with the app id. `setPayData` puts the app id on each request.
    wxapi = WXAPIFactory.createWXAPI(this, AppConfig.getAppId());
    wxapi.registerApp(AppConfig.getAppId());
  }

  /**
   * The record is put into the intent under the key "course_shareId".
   */
  public static void start(Context context, DistributionVO distributionVO) {
    Intent intent = new Intent(context, PaymentOrderActivity.class);
    intent.putExtra("course_shareId", distributionVO);
    context.startActivity(intent);
  }


  @OnClick({R.id.text_ready_pay})
  public void onClick(View view) {
    if (view.getId() == R.id.text_ready_pay) {
      // Short-circuit order means noWechat, and its toast, only runs once a request exists.
      if(request != null && !noWechat()){
        wxapi.sendReq(request);}
    }
  }



  @Override
  public void setPayData(WXPayVO wxPayVO) {
    textOrderName.setText(wxPayVO.getOrderName());
    // The amount is shown to two decimals, for example 12.5 becomes "¥ 12.50". The default locale
    // can change the decimal separator.
    textPaymentPrice.setText(String.format(Locale.getDefault(), "¥ %.2f", wxPayVO.getOrderMoney()));
    textPhone.setText(wxPayVO.getTelphone());
    // The order number view shows the prepay id.
    textOrderNum.setText(wxPayVO.getPrepayId());
    textReceivables.setText(wxPayVO.getPaymentName());

    // A new PayReq replaces any earlier one each time data arrives, so the button always sends the
    // latest order.
    request = new PayReq();
    request.appId = AppConfig.getAppId();
    request.partnerId = wxPayVO.getPartnerId();
    request.prepayId = wxPayVO.getPrepayId();
    request.packageValue = wxPayVO.getPackageValue();
    request.nonceStr = wxPayVO.getNonceStr();
    // PayReq carries the timestamp as a string, so the numeric value is converted here.
    request.timeStamp = String.valueOf(wxPayVO.getTimeStamp());
    request.sign = wxPayVO.getSign();
    // The whole order is serialised to JSON and travels with the request as extra data.
    request.extData = new Gson().toJson(wxPayVO);
  }

  /**
   * Returns true, and shows a short toast, when the WeChat client is not installed. Returns false
   * otherwise.
   */
  private boolean noWechat() {
    if (!ShareHelper.isWeChatInstalled(mContext)) {
      Toast.makeText(mContext, "未安装微信客户端", Toast.LENGTH_SHORT).show();
      return true;
    }
    return false;
  }
}
