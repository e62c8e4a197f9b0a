/*
 * Confirms the signed-in user's mobile number with an SMS code. initView reads the number from the
 * cached user and wires two buttons. One requests a code and starts a countdown when the request
 * succeeds. The other checks the entered code and, only after that check passes, asks the server
 * to set isAuth to "Y", then marks the cached user the same way and closes the screen. Both
 * requests are bound to the activity's lifecycle.
 */
package com.zaldaza.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.widget.listener.ObtainCodeHelper;

/**
 * Confirms a signed-in student by a code sent to the mobile number of the account; the account
 * is then marked as confirmed (isAuth "Y").
 */
public class AuthenticationActivity extends BaseActivity {

    private EditText editCode;
    private TextView textObtainCode;
    private ObtainCodeHelper obtainCodeHelper;
    /**
     * Read once in initView from the cached user; it is null when no user is cached and is used as
     * is.
     */
    private String phone;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthenticationActivity.class));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_authentication;
    }

    @Override
    protected String getViewTitle() {
        return "身份验证";
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
    }

    @Override
    protected void initView() {
        UserVO user = App.me().getUser();
        phone = user == null ? null : user.getTelphone();
        ((TextView) findViewById(R.id.text_phone)).setText(phone);
        editCode = (EditText) findViewById(R.id.edit_code);
        textObtainCode = (TextView) findViewById(R.id.text_obtain_code);
        obtainCodeHelper = new ObtainCodeHelper(textObtainCode);
        textObtainCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.text_confirm).setOnClickListener(v -> confirm());
    }

    @Override
    protected void doBusiness() {
    }

    private void sendCode() {
        // Disabled before the request so repeated taps cannot request several codes; it is enabled
        // again only on failure, because on success the countdown helper takes over the view.
        textObtainCode.setClickable(false);
        ApiClient.getInstance().sendMobileCode(phone)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        obtainCodeHelper.startCountDown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ProgressSubscriber's own error handling runs before the button is
                        // enabled again.
                        super.onError(e);
                        textObtainCode.setClickable(true);
                    }
                });
    }

    private void confirm() {
        String code = editCode.getText().toString().trim();
        // Input made only of spaces counts as empty and stops here before any request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(mContext, "验证码不能为空", ToastUtils.ERROR);
            return;
        }
        // Built before the chain so that doOnSubscribe can show this subscriber's progress as soon
        // as the request starts.
        ProgressSubscriber<BaseVO> subscriber = new ProgressSubscriber<BaseVO>(mContext) {
            @Override
            public void onNext(BaseVO baseVO) {
                // Progress is dismissed by hand here because the screen finishes immediately
                // afterwards.
                dismissProgress();
                UserVO user = App.me().getUser();
                if (user != null) {
                    // Copies the server change into the locally saved user, so later isAuth checks
                    // see it without fetching the profile again.
                    user.setIsAuth("Y");
                    App.me().saveUser(user);
                }
                finish();
            }
        };
        // RxTransformers.check runs on the code-check reply before flatMap, so changeUserInfo is
        // requested only if it passes; an exception from it skips the profile change and goes to
        // the subscriber's onError.
        ApiClient.getInstance().checkSmsCode(phone, code)
                .map(com.zaldaza.cloudclass.RxTransformers::check)
                .flatMap(ok -> ApiClient.getInstance().changeUserInfo("isAuth", "Y"))
                .doOnSubscribe(d -> subscriber.showProgress())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }
}
