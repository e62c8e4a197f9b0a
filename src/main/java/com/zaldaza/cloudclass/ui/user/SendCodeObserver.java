/*
 * Drives the get-code button from the Integer stream of a SendCodeConsumer. Each value is shown as
 * "Ns" with the button disabled, and a value of 60 or more also shows a toast. Completion restores
 * the "获取" label and re-enables the button.
 */
package com.zaldaza.cloudclass.ui.user;

import android.content.Context;

import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

class SendCodeObserver extends ProgressSubscriber<Integer> {

  final SendCodeConsumer consumer;

  SendCodeObserver(SendCodeConsumer sendCodeConsumer, Context context) {
    super(context);
    this.consumer = sendCodeConsumer;
  }

  @Override
  public void onComplete() {
    super.onComplete();
    consumer.view.setText("获取");
    consumer.view.setEnabled(true);
  }

  @Override
  public void onNext(Integer integer) {
    if (integer >= 60) {
      //  全60秒,才提示.
      ToastUtils.show(consumer.activity, "获取成功，短信在路上...", ToastUtils.DURATION);
    }
    consumer.view.setText(integer + "s");
    consumer.view.setEnabled(false);
  }
}
