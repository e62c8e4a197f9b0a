/*
 * Collects the real name and password for the last registration step. start packs the account,
 * student id, license code and inviter URL into extras. processExtraData copies them into fields,
 * and register sends them along with the name and password. The register button or the password
 * field's editor action runs checkData, then register. On success the user and the encoded
 * password are saved and, after one second, MainActivity opens and this screen finishes. The eye
 * icon toggles plain-text display of the password.
 */
package com.zaldaza.cloudclass.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.ThemeUtils;
import com.zaldaza.cloudclass.RxTextView;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.ui.main.MainActivity;
import com.zaldaza.cloudclass.util.ApiManager;
import com.zaldaza.cloudclass.util.ResponseObserver;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.edit_realName)
    EditText editRealName;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.text_register)
    TextView textRegister;

    @BindView(R.id.image_see_pass)
    ImageView imageSeePass;

    /**
     * Besides being sent with the register request, account is the key under which the encoded
     * password is saved.
     */
    private String account;
    private String stuId;
    private String licenseCode;
    private String inviterInfoUrl;

    /**
     * True while the password is masked, so the next eye tap reveals it.
     */
    private Boolean showPassword = true;//密码显示标识

    @Override
    protected String getViewTitle() {
        return "注册";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register;
    }

    /**
     * These extra keys must match the ones read in processExtraData.
     */
    public static void start(Context context, String account, String stuId, String licenseCode, String inviterInfoUrl) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("stuId", stuId);
        intent.putExtra("licenseCode", licenseCode);
        intent.putExtra("inviterInfoUrl", inviterInfoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void processExtraData(Intent intent) {
        account = getIntent().getStringExtra("account");
        stuId = getIntent().getStringExtra("stuId");
        licenseCode = getIntent().getStringExtra("licenseCode");
        inviterInfoUrl = getIntent().getStringExtra("inviterInfoUrl");

    }

    @OnClick({R.id.image_see_pass, R.id.text_register})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.image_see_pass:
                if (showPassword) {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imageSeePass.setImageResource(R.drawable.ic_open_eye);
                    showPassword = false;
                } else {
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imageSeePass.setImageResource(R.drawable.ic_close_eye);
                    showPassword = true;
                }
                editPassword.setSelection(editPassword.length());
                break;
            case R.id.text_register:
                checkData();
                break;
        }
    }

    private void checkData() {
        String realName = editRealName.getText().toString().trim();
        final String password = editPassword.getText().toString().trim();
        // Both fields are trimmed first, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show(mContext, "姓名不能为空", ToastUtils.ERROR);
            return;
        }
        // Checked on the trimmed text: "  12345  " becomes 5 characters and is rejected, while 6
        // to 12 characters pass.
        if (password.length() < 6 || password.length() > 12) {
            ToastUtils.show(mContext, "请输入6到12位长度的密码", ToastUtils.ERROR);
            return;
        }
        register(realName, password, stuId);
    }

    private void register(String realName, final String password, String stuId) {

        ResponseObserver observer = new ResponseObserver(mContext) {

            @Override
            public void onNext(Object o) {
                // onNext casts the response to UserVO, so the register call must emit a user
                // object.
                onSuccess((UserVO) o);
            }

            public void onSuccess(final UserVO t) {
                App.me().saveUser(t);
                // Stores the trimmed password after ThemeUtils.encode, keyed by the phone account
                // passed from the previous screen.
                App.me().saveAccount(account, ThemeUtils.encode(password));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ToastUtils.show(RegisterActivity.this.mContext, "注册成功，正在进入首页", ToastUtils.SUCCESS);
                // 延迟退出当前界面进入主页面
                handler().postDelayed(() -> {
                    MainActivity.start(RegisterActivity.this.mActivity);
                    RegisterActivity.this.mActivity.finish();
                }, 1000);
            }

        };
        // doOnSubscribe shows the observer's loading state as soon as the request is subscribed,
        // and bindLifecycle ties the subscription to this activity's lifecycle.
        ApiManager.getInstance().register(realName, account, password, stuId, licenseCode, inviterInfoUrl).doOnSubscribe(subscription -> observer.showLoading()).as(bindLifecycle()).subscribe(observer);
    }

    @Override
    protected void initView() {
        // The eye icon is visible only while the trimmed password is non-empty, so it hides again
        // when the field is cleared or holds only spaces.
        RxTextView.b(editPassword).as(bindLifecycle()).subscribe(text -> {
            if (!TextUtils.isEmpty(editPassword.getText().toString().trim())) {
                imageSeePass.setVisibility(View.VISIBLE);
            } else {
                imageSeePass.setVisibility(View.GONE);
            }
        });
        // An editor action id of 6 from the password field runs the same checks as the register
        // button.
        RxTextView.editorActions(editPassword).as(bindLifecycle()).subscribe(actionId -> {
            if (actionId == 6) {
                checkData();
            }
        });
    }


    @Override
    protected String getPageTag() {
        return "注册-学员信息";
    }


    @Override
    protected void doBusiness() {

    }


}
