/*
 * Handles a tap on a "get code" button by validating the number typed in the given phone field and
 * then asking the activity's presenter to send an SMS code. An invalid number, or a step-1 number
 * equal to the activity's old phone, becomes an ApiException error observable and no request is
 * made. Every outcome goes to a SendCodeObserver, bound to the activity lifecycle.
 */
package com.zaldaza.cloudclass.ui.user;

import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.android.utilcode.util.ValidateUtils;
import com.zaldaza.cloudclass.ApiException;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.SubscribeConsumer;

class SendCodeConsumer implements SubscribeConsumer<Object> {

  final TelChangeActivity activity;
  final EditText phoneField;
  final int stepIndex;
  final TextView view;

  SendCodeConsumer(
      TelChangeActivity activity,
      EditText phoneEditText, int stepIndex,
      TextView getCodeButton) {
    this.activity = activity;
    this.phoneField = phoneEditText;
    this.stepIndex = stepIndex;
    this.view = getCodeButton;
  }

  @Override
  public void accept(Object o) {
    String sendNewPhone = phoneField.getText().toString().trim();
    RxObservable<Integer> observable;
    if (!ValidateUtils.isMobile(sendNewPhone)) {
      observable = RxObservable.error(new ApiException("请输入正确的手机号码"));
    } else if (stepIndex == 1 && sendNewPhone.equals(activity.oldPhone)) {
      observable = RxObservable.error(new ApiException("新手机号与原手机号一样,请重新输入"));
    } else {
      observable = activity.getPresenter().sendSmsCode(sendNewPhone);
    }
    observable.as(activity.bindLifecycle()).subscribe(new SendCodeObserver(this, activity
    ));
  }
}
