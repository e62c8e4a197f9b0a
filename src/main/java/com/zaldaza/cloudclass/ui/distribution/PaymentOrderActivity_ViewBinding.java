/*
 * Binds PaymentOrderActivity's @BindView fields and wires its @OnClick handler for the pay button.
 * Each view is found by id in the source tree and cast to its field type; a missing id or wrong
 * type fails at bind time. unbind nulls the fields and removes the click listener, and it may run
 * only once.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class PaymentOrderActivity_ViewBinding implements Unbinder {
  private PaymentOrderActivity target;

  /**
   * The pay view is kept here so that unbind can detach its click listener.
   */
  private View readyPayView;

  @UiThread
  public PaymentOrderActivity_ViewBinding(PaymentOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOrderActivity_ViewBinding(final PaymentOrderActivity target, View source) {
    this.target = target;

    target.textPaymentPrice = Utils.findRequiredViewAsType(source, R.id.text_payment_price, "field 'textPaymentPrice'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textOrderNum = Utils.findRequiredViewAsType(source, R.id.text_order_num, "field 'textOrderNum'", TextView.class);
    target.textReceivables = Utils.findRequiredViewAsType(source, R.id.text_receivables, "field 'textReceivables'", TextView.class);
    target.imageWechatLogo = Utils.findRequiredViewAsType(source, R.id.image_wechat_logo, "field 'imageWechatLogo'", ImageView.class);
    target.textWechatPay = Utils.findRequiredViewAsType(source, R.id.text_wechat_pay, "field 'textWechatPay'", TextView.class);
    // The pay view is both a bound field and a click target, so it is looked up once and then
    // cast, instead of being looked up twice.
    View view = Utils.findRequiredView(source, R.id.text_ready_pay, "field 'textReadyPay' and method 'onClick'");
    target.textReadyPay = Utils.castView(view, R.id.text_ready_pay, "field 'textReadyPay'", TextView.class);
    readyPayView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // cannot call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textOrderName = Utils.findRequiredViewAsType(source, R.id.text_order_name, "field 'textOrderName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentOrderActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPaymentPrice = null;
    target.textPhone = null;
    target.textOrderNum = null;
    target.textReceivables = null;
    target.imageWechatLogo = null;
    target.textWechatPay = null;
    target.textReadyPay = null;
    target.textOrderName = null;

    // Removing the listener drops the anonymous class's reference to the activity as well as the
    // view itself.
    readyPayView.setOnClickListener(null);
    readyPayView = null;
  }
}
