/*
 * Resets a forgotten password in two steps. The first button validates the phone field and
 * requests an SMS code, then hands the button to a countdown helper. The second validates phone,
 * code and password in that order, sends them with the processed password, and on success stores
 * the phone and that password as login info before closing. The phone is read from the field on
 * each use instead of being kept, and the account passed in only prefills that field.
 */
package com.zaldaza.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.utilcode.util.ValidateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.widget.listener.ObtainCodeHelper;
import com.zaldaza.widget.listener.PasswordStrengthWatcher;

/**
 * Sets a new password: the mobile number gets a code by SMS, and the code with the new password
 * replaces the old one. The sign-in form then holds the number and the new password.
 */
public class ForgetActivity extends BaseActivity {

    private EditText editPhone;
    private EditText editCode;
    private TextView textObtainCode;
    private EditText editPassword;
    private PasswordStrengthWatcher passwordWatcher;
    private ObtainCodeHelper obtainCodeHelper;
    /**
     * Taken from the start extra; it is used only to prefill the phone field, and only when it is
     * a valid mobile number.
     */
    private String account;

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, ForgetActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_forget;
    }

    @Override
    protected String getViewTitle() {
        return "忘记密码";
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        account = bundle.getString("account");
    }

    @Override
    protected void initView() {
        editPhone = (EditText) findViewById(R.id.edit_phone);
        editCode = (EditText) findViewById(R.id.edit_code);
        textObtainCode = (TextView) findViewById(R.id.text_obtain_code);
        editPassword = (EditText) findViewById(R.id.edit_password);
        // The watcher judges the password as it is typed; resetPassword later reads its error
        // message and final password from it.
        passwordWatcher = PasswordStrengthWatcher.with(editPassword)
                .toggleView((ImageView) findViewById(R.id.image_see_pass));
        obtainCodeHelper = new ObtainCodeHelper(textObtainCode);
        // A non-mobile account, such as a user name, leaves the field empty for the user to fill.
        if (ValidateUtils.isMobile(account)) {
            editPhone.setText(account);
        }
        textObtainCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.text_confirm).setOnClickListener(v -> resetPassword());
    }

    @Override
    protected void doBusiness() {
    }

    /**
     * Read fresh on each call, so editing the field between requesting a code and confirming
     * changes which number is used.
     */
    private String phone() {
        return editPhone.getText().toString().trim();
    }

    private void sendCode() {
        // Checked before any request, so an invalid number never disables the button.
        if (!ValidateUtils.isMobile(phone())) {
            ToastUtils.show(mContext, "请输入正确的手机号码", ToastUtils.ERROR);
            return;
        }
        // Blocks repeat requests while one is in flight; on failure it is clickable again, and on
        // success the countdown helper owns it.
        textObtainCode.setClickable(false);
        ApiClient.getInstance().sendMobileCode(phone())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        obtainCodeHelper.startCountDown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        textObtainCode.setClickable(true);
                    }
                });
    }

    private void resetPassword() {
        String code = editCode.getText().toString().trim();
        // Checks run in the order phone, code, password, and the first failure shows its toast and
        // stops.
        if (!ValidateUtils.isMobile(phone())) {
            ToastUtils.show(mContext, "请输入正确的手机号码", ToastUtils.ERROR);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(mContext, "验证码不能为空", ToastUtils.ERROR);
            return;
        }
        // An empty message means the password passed the watcher's rules; otherwise that same
        // message is the toast shown.
        if (!passwordWatcher.getErrorMessage().isEmpty()) {
            ToastUtils.show(mContext, passwordWatcher.getErrorMessage(), ToastUtils.ERROR);
            return;
        }
        // Processed once, and the same value is both sent to the server and saved for the sign-in
        // form.
        String password = ThemeColors.encrypt(passwordWatcher.getPassword());
        ProgressSubscriber<UserVO> subscriber = new ProgressSubscriber<UserVO>(mContext) {
            @Override
            public void onNext(UserVO userVO) {
                dismissProgress();
                // phone() is read again when the reply arrives, so it stores whatever the field
                // holds at that moment.
                App.me().saveLoginInfo(phone(), password);
                ToastUtils.show(mContext, "密码已重置，请登录", ToastUtils.SUCCESS);
                finish();
            }
        };
        // Progress appears when the request is subscribed, and both the request and the subscriber
        // are dropped with the activity's lifecycle.
        ApiClient.getInstance().findPassword(phone(), code, password)
                .doOnSubscribe(d -> subscriber.showProgress())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }
}
