/*
 * First registration step. The user enters a license code, phone number and SMS code and accepts
 * the terms; the server then validates them and RegisterConfigActivity opens. Requesting an SMS
 * code first looks up the organisation for the license code and asks the user to confirm its name.
 * A scan result arriving through EventCenter can fill the license-code field. A help dialog shows
 * a tip image that initView preloads as a bitmap. Validation runs from the register button, or by
 * itself when the value observed on the SMS-code field equals 6.
 */
package com.zaldaza.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.MobileNumberValidator;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.MainThreadSchedulers;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TextViewEvents;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.login.register.RegisterConfigActivity;
import com.zaldaza.widget.listener.ObtainCodeHelper;
import com.zaldaza.widget.listener.SpanTextBuilder;
import com.afollestad.materialdialogs.MaterialDialog;

public class RegisterAuthActivity extends BaseActivity {
    @BindView(R.id.edit_register_code)
    EditText editRegisterCode;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.text_obtain_code)
    TextView textObtainCode;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.text_conceal)
    TextView textConceal;
    @BindView(R.id.ck_agree)
    CheckBox ckAgree;

    private MaterialDialog dialog;
    /**
     * Server-relative path of the tip image. loadCodeTip preloads it as a bitmap; if that bitmap
     * is missing when the dialog is built, it is loaded by URL through UrlUtils.toUrl.
     */
    private String codeTipUrl = "/data/app/img/licenseCodeTip.png";
    /**
     * Set only when the preload succeeds. Null means the dialog loads the image by URL.
     */
    private Bitmap codeTipBmp;
    private ObtainCodeHelper obtainCodeHelper;
    /**
     * Text of the last scan result that was not an OrgInfoVO. It is passed to
     * RegisterConfigActivity and stays null if no such scan happened.
     */
    private String inviterInfoUrl;

    @Override
    protected void initView() {
        // In a customized build the license code is filled from customizeOrg and llRegister is
        // hidden. INVISIBLE keeps its layout space.
        if (AppConfig.customized) {
            editRegisterCode.setText(AppConfig.customizeOrg);
            llRegister.setVisibility(View.INVISIBLE);
        }
        // 显示隐私条款的提示
        SpanTextBuilder span = new SpanTextBuilder(textConceal);
        span.append("我已阅读并同意").underline().append("和").highlight().build();
        // 获取验证码
        obtainCodeHelper = new ObtainCodeHelper(textObtainCode);
        loadCodeTip();
        // When the value emitted for the verification-code field equals 6, checkData runs: the
        // same full validation the register button triggers. bindLifecycle ties the subscription
        // to this activity's lifecycle.
        TextViewEvents.observe(editVerificationCode)
                .filter(integer -> integer == 6)
                .as(bindLifecycle())
                .subscribe(this::onCodeEntered);
    }

    private void onCodeEntered(Integer integer) throws Exception {
        checkData();
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // Subscribes to "scan_info_result". The matching unregister is in unRegisterNotification.
        EventCenter.getInstance().register("scan_info_result", this);
    }

    @Override
    public void notification(String event, Object result) {
        switch (event) {
            case "scan_info_result":
                // A scan result takes one of two shapes. An OrgInfoVO whose code is "orgInfo"
                // supplies the license code directly, and other OrgInfoVO codes are ignored.
                // Anything else is treated as a String Uri and its licenseCode query parameter is
                // read. A query of licenseCode=A1 fills "A1" and shows the success toast. Without
                // the parameter, the field is set from null and the error toast shows.
                // setSelection moves the cursor to the end.
                if (result instanceof OrgInfoVO) {
                    OrgInfoVO orgInfoVO = (OrgInfoVO) result;
                    if (orgInfoVO.getCode().equals("orgInfo")) {
                        editRegisterCode.setText(orgInfoVO.getLicenseCode());
                        editRegisterCode.setSelection(editRegisterCode.length());
                    }
                } else {
                    inviterInfoUrl = (String) result;
                    Uri uri = Uri.parse(inviterInfoUrl);
                    String licenseCode = uri.getQueryParameter("licenseCode");
                    editRegisterCode.setText(licenseCode);
                    editRegisterCode.setSelection(editRegisterCode.length());
                    if (!TextUtils.isEmpty(licenseCode)) {
                        Toast.makeText(mContext, "识别成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "二维码有误", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("scan_info_result", this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register_org;
    }

    @Override
    protected String getViewTitle() {
        return "注册";
    }

    @Override
    protected String getPageTag() {
        return "注册-机构信息";
    }

    @Override
    protected void processExtraData(@NonNull Bundle data) {

    }

    @Override
    protected void doBusiness() {

    }

    @OnClick({R.id.text_register, R.id.text_obtain_code, R.id.text_register_code_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_register:
                checkData();
                break;
            case R.id.text_obtain_code:
                // Only the license code and phone are checked here; no SMS code is needed to
                // request one.
                String registerCode = editRegisterCode.getText().toString().trim();
                String phone = editPhone.getText().toString().trim();
                if (TextUtils.isEmpty(registerCode)) {
                    ToastUtils.show(mContext, "注册码不能为空", ToastUtils.DEFAULT_POSITION);
                    return;
                }
                if (!MobileNumberValidator.isValid(phone)) {
                    ToastUtils.show(mContext, "请输入正确的手机号码", ToastUtils.DEFAULT_POSITION);
                    return;
                }
                getOrgInfo(phone, registerCode);
                break;
            case R.id.text_register_code_tip:
                showRegisterCodeTip();
                break;
        }
    }

    /**
     * The dialog is built once and reused. Its image is chosen at that first build: the cached
     * bitmap if it is ready, otherwise a load by URL. A bitmap that arrives later does not change
     * a dialog that is already built.
     */
    private void showRegisterCodeTip() {
        if (dialog == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_register_code_tip, null);
            ImageView imageView = (ImageView) contentView.findViewById(R.id.imageView);
            if (codeTipBmp != null) {
                imageView.setImageBitmap(codeTipBmp);
            } else {
                ImageLoader.getInstance().loadImage(imageView, UrlUtils.toUrl(codeTipUrl));
            }
            contentView.findViewById(R.id.imageClose).setOnClickListener(this::dismissDialog);
            dialog = new MaterialDialog.Builder(mContext)
                    .customView(contentView, false)
                    .cancelable(true)
                    .build();
        }
        dialog.show();
    }

    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Looks up the organisation for the license code. If a non-empty name comes back, a confirm
     * dialog shows that name and its confirm callback requests the SMS code. If the response is
     * null or has no name, the code is requested directly.
     */
    private void getOrgInfo(String phone, String registerCode) {
        ApiClient.getApi()
                .queryOrgInfo(registerCode)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<OrgInfoVO>(this) {
                    @Override
                    public void onNext(OrgInfoVO orgInfoVO) {
                        if (orgInfoVO != null && !TextUtils.isEmpty(orgInfoVO.getName())) {
                            DialogUtils.showConfirm(RegisterAuthActivity.this.mContext, orgInfoVO.getName(),
                                    () -> obtainCodeAfterConfirm(phone, registerCode));
                        } else {
                            obtainCode(phone, registerCode);
                        }
                    }

                    private void obtainCodeAfterConfirm(String phone, String registerCode) {
                        obtainCode(phone, registerCode);
                    }
                });
    }

    /**
     * 验证数据
     */
    private void checkData() {
        // Checks run in a fixed order and stop at the first failure with a toast: license code not
        // empty, phone valid, SMS code not empty, agreement box checked. Only when all pass does
        // nextStep submit.
        String licenseCode = editRegisterCode.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String smsCode = editVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(licenseCode)) {
            ToastUtils.show(mContext, "注册码不能为空", ToastUtils.DEFAULT_POSITION);
            return;
        }
        if (!MobileNumberValidator.isValid(phone)) {
            ToastUtils.show(mContext, "请输入正确的手机号码", ToastUtils.DEFAULT_POSITION);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(mContext, "手机验证码不能为空", ToastUtils.DEFAULT_POSITION);
            return;
        }
        if (!ckAgree.isChecked()) {
            ToastUtils.show(mContext, "请阅读并同意《示例学堂用户协议》和《示例学堂用户个人信息保护政策》", ToastUtils.DEFAULT_POSITION);
            return;
        }
        nextStep(phone, smsCode, licenseCode);
    }

    /**
     * 进行下一步
     */
    private void nextStep(String phone, String smsCode, String licenseCode) {
        // 验证信息
        ApiClient.getApi()
                .submitRegisterInfo(phone, smsCode, licenseCode)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        // On success, opens RegisterConfigActivity with the phone, an empty
                        // string, the license code and the inviter URL. This activity does not
                        // finish, so it stays in the back stack.
                        RegisterConfigActivity.start(RegisterAuthActivity.this.mContext, phone,
                                "", licenseCode, RegisterAuthActivity.this.inviterInfoUrl
                        );
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void obtainCode(String phone, String registerCode) {
        // Disabled at once so repeated taps cannot send more requests. It is re-enabled only on
        // error; on success it stays disabled here and obtainCodeHelper's countdown starts.
        textObtainCode.setEnabled(false);
        ApiClient.getApi()
                .requestSmsCode(phone, registerCode)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(this.mContext) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        RegisterAuthActivity.this.textObtainCode.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseVO baseVO) {
                        Toast.makeText(RegisterAuthActivity.this.mContext, "验证码已经发送", Toast.LENGTH_SHORT).show();
                        RegisterAuthActivity.this.obtainCodeHelper.startCountDown();
                    }
                });
    }

    private void loadCodeTip() {
        // Preloads the tip image for the dialog. observeOn places the result on the main thread,
        // where codeTipBmp is assigned. Errors go to ProgressSubscriber's handling and leave the
        // bitmap null.
        ImageLoader.getInstance().loadBitmap(mContext, codeTipUrl)
                .observeOn(MainThreadSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Bitmap>(mContext) {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        RegisterAuthActivity.this.codeTipBmp = bitmap;
                    }
                });
    }

    /**
     * Takes no extras, which matches the empty processExtraData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterAuthActivity.class);
        context.startActivity(intent);
    }
}
