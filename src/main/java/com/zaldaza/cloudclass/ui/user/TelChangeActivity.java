/*
 * Runs a two-step phone change: step 0 verifies the current number by SMS code, and step 1
 * verifies the new number and then asks for confirmation. Once the presenter delivers user info
 * through updateUserInfo, both steps get click handlers. Get-code buttons use SendCodeConsumer,
 * and next buttons check the typed code with the presenter. Success in step 0 advances the
 * stepper. Success in step 1 shows a confirm dialog, which on acceptance passes newPhone to
 * presenter.changeTel. The fields oldPhone and newPhone are shared by these handlers, and
 * SendCodeConsumer reads oldPhone.
 */
package com.zaldaza.cloudclass.ui.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.utilcode.util.ValidateUtils;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.ApiException;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxView;
import com.zaldaza.cloudclass.model.vo.UserItem;
import com.zaldaza.cloudclass.mvp.contract.TelChangeContract;
import com.zaldaza.cloudclass.mvp.presenter.TelChangePresenterImpl;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import moe.feng.common.stepperview.VerticalStepperItemView;

@PresenterImpl(TelChangePresenterImpl.class)
public class TelChangeActivity extends AbsMvpActivity<TelChangeContract.Presenter> implements
    TelChangeContract.TelChangeView {

  @BindView(R.id.stepper_0_telphone)
  EditText stepper0Telphone;
  @BindView(R.id.stepper_0_code)
  EditText stepper0Code;
  @BindView(R.id.stepper_0_getcode)
  TextView stepper0Getcode;
  @BindView(R.id.stepper_0_next)
  TextView stepper0Next;
  @BindView(R.id.stepper_0)
  VerticalStepperItemView stepper0;
  @BindView(R.id.stepper_1_telphone)
  EditText stepper1Telphone;
  @BindView(R.id.stepper_1_code)
  EditText stepper1Code;
  @BindView(R.id.stepper_1_getcode)
  TextView stepper1Getcode;
  @BindView(R.id.stepper_1_next)
  TextView stepper1Next;
  @BindView(R.id.stepper_1)
  VerticalStepperItemView stepper1;
  /**
   * Package-private so SendCodeConsumer can compare against it; null or empty means no number is
   * bound yet.
   */
  String oldPhone;
  /**
   * Overwritten by every next-button click of either step; the confirm dialog and submitNewPhone
   * read it.
   */
  private String newPhone;

  public static void start(Context context) {
    context.startActivity(new Intent(context, TelChangeActivity.class));
  }

  @Override
  protected String getPageTag() {
    return getViewTitle();
  }

  @Override
  protected String getViewTitle() {
    return "绑定手机号码";
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_tel_change;
  }

  @Override
  protected void initView() {
    VerticalStepperItemView.bindSteppers(new VerticalStepperItemView[]{stepper0, stepper1});
  }

  @Override
  public void updateUserInfo(UserItem vo) {
    this.oldPhone = vo.telphone;
    // With no bound number, verifying the old one is pointless, so step 0 is passed at once;
    // otherwise the old number is shown and locked.
    if (TextUtils.isEmpty(oldPhone)) {
      stepper0.nextStep();
    } else {
      stepper0Telphone.setText(oldPhone);
      stepper0Telphone.setEnabled(false);
    }
    // Handlers are attached only here, once oldPhone is known; each call registers a fresh set of
    // click subscriptions.
    sendCodeObservable(0);
    checkCodeObservable(0);
    sendCodeObservable(1);
    checkCodeObservable(1);
  }

  //stepIndex表示步骤.
  private void checkCodeObservable(int stepIndex) {
    TextView nextButton = stepIndex == 0 ? stepper0Next : stepper1Next;
    EditText phoneEditText = stepIndex == 0 ? stepper0Telphone : stepper1Telphone;
    EditText smsEditText = stepIndex == 0 ? stepper0Code : stepper1Code;
    // throttleFirst keeps the first tap and drops further taps within one second, so a double tap
    // sends one check.
    RxView.clicks(nextButton).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle()).subscribeConsumer(o -> {
      newPhone = phoneEditText.getText().toString().trim();
      String smsCode = smsEditText.getText().toString().trim();
      RxObservable<BaseVO> observable;
      // Checks run in order (format, then for step 1 a changed number, then a non-empty code); the
      // first failure becomes an error observable and skips the server call.
      if (!ValidateUtils.isMobile(newPhone)) {
        observable = RxObservable.error(new ApiException("请输入正确的手机号码"));
      } else if (stepIndex == 1 && newPhone.equals(oldPhone)) {
        observable = RxObservable.error(new ApiException("新手机号与原手机号一样,请重新输入"));
      } else if (TextUtils.isEmpty(smsCode)) {
        observable = RxObservable.error(new ApiException("请输入验证码"));
      } else {
        observable = presenter.checkSmsCode(newPhone, smsCode);
      }
      observable.as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(mContext) {
        @Override
        public void onNext(BaseVO vo) {
          if (stepIndex == 0) {
            stepper0.nextStep();
          } else {
            showConfirmDialog();
          }
        }
      });
    });
  }

  //stepIndex表示步骤.
  private void sendCodeObservable(int stepIndex) {
    TextView getCodeButton = stepIndex == 0 ? stepper0Getcode : stepper1Getcode;
    EditText phoneEditText = stepIndex == 0 ? stepper0Telphone : stepper1Telphone;
    SendCodeConsumer consumer = new SendCodeConsumer(this, phoneEditText, stepIndex, getCodeButton);
    RxView.clicks(getCodeButton).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle()).subscribeConsumer(consumer);
  }

  private void showConfirmDialog() {
    KeyboardUtils.hideSoftInput(TelChangeActivity.this);
    // The wording depends on oldPhone: empty gives a bind message with only newPhone, otherwise a
    // change message from oldPhone to newPhone.
    DialogUtils.showConfirm(TelChangeActivity.this,
        TextUtils.isEmpty(oldPhone) ? String
            .format(Locale.getDefault(), "验证通过，是否确认将手机号码绑定为[%s]", newPhone) : String
            .format(Locale.getDefault(), "验证通过，是否确认将手机号码由[%s]变更为[%s]", oldPhone, newPhone),
        () -> submitNewPhone()
    );
  }

  private void submitNewPhone() {
    // newPhone here is the number read by the most recent next-button click.
    presenter.changeTel(newPhone);
  }

}
