/*
 * First registration step. It takes a license code, typed in or read from a scan result, and a
 * phone number, sends a verification code and checks it. It then passes the phone, the student id
 * returned by the server and the license code to RegisterActivity. Before a code is sent, the
 * organization for the license code is looked up; when it has a name, the user must confirm it. A
 * 60-second timer then keeps the get-code button disabled. Scan results arrive through
 * NotificationManager under "scan_info_result". The license-code tip image is preloaded at start
 * and shown in a dialog built on first use.
 */
package com.zaldaza.cloudclass.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.NotificationManager;
import com.zaldaza.android.utilcode.util.l;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxSchedulers;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.RxTextView;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.ui.base.ScanInfoActivity;
import com.zaldaza.cloudclass.util.ApiManager;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 注册机构信息
 */
public class RegisterOrgActivity extends BaseActivity {


    @BindView(R.id.edit_register_code)
    EditText editRegisterCode;//注册码
    @BindView(R.id.image_scan)
    ImageView imageScan;//扫码
    @BindView(R.id.edit_phone)
    EditText editPhone;//电话号
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;//验证码
    @BindView(R.id.text_register)
    TextView textRegister;//注册
    @BindView(R.id.text_obtain_code)
    TextView textObtainCode;//获取验证码

    /**
     * Colors for the get-code button: grayoOne background with white text while counting down,
     * grayThree background with grayTwo text once it is enabled again.
     */
    private int grayoOne = Color.parseColor("#BDC4CA");
    private int white = Color.parseColor("#FFFFFFFF");
    private int grayTwo = Color.parseColor("#FFFFFFFF");
    private int grayThree = Color.parseColor("#06B6FF");


    /**
     * Background of the get-code button, taken in initView; the timer recolors it, so initView
     * must run before the timer can start.
     */
    private GradientDrawable myGrad;

    // 注册码提示图片
    private String codeTipUrl = "/data/app/img/licenseCodeTip.png";
    /**
     * Null until the preload in loadCodeTip succeeds; showRegisterCodeTip reads it only when the
     * dialog is first built.
     */
    private Bitmap codeTipBmp;
    private MaterialDialog dialog;
    /**
     * Set only by a scan result that is a URL string; otherwise it stays null, and either way it
     * is forwarded to RegisterActivity.
     */
    private String inviterInfoUrl;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterOrgActivity.class));
    }
    @OnClick({R.id.image_scan, R.id.text_register, R.id.text_obtain_code,R.id.text_register_code_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_scan://扫码
                ScanInfoActivity.start(mContext);
                break;
            case R.id.text_register://注册
                checkData();
                break;
            case R.id.text_obtain_code://获取验证码
                // Validates the same two fields as checkData, but not the verification code,
                // before the organization lookup.
                String registerCode = this.editRegisterCode.getText().toString().trim();
                String phone = editPhone.getText().toString().trim();
                if (TextUtils.isEmpty(registerCode)) {
                    ToastUtils.show(mContext, "注册码不能为空", ToastUtils.ERROR);
                    return;
                }
                // l.a decides whether the trimmed phone is accepted; a false result stops here
                // with an error toast.
                if (!l.a(phone)) {
                    ToastUtils.show(mContext, "请输入正确的手机号码", ToastUtils.ERROR);
                    return;
                }
                getOrgInfo(phone, registerCode);
                break;
            case R.id.text_register_code_tip://注册码提示
                showRegisterCodeTip();
                break;
        }
    }

    /**
     * An empty or nameless result sends the code at once. Otherwise the organization name is shown
     * in a confirmation dialog, and the code is sent only on confirm, so cancelling sends nothing.
     */
    private void getOrgInfo(String phone, String registerCode) {
        ApiManager.getInstance().getOrgInfo(registerCode).as(bindLifecycle()).subscribe(new ResponseObserver(this) {
            @Override
            public void onNext(Object o) {
                onSuccess((OrgInfoVO) o);
            }

            public void onSuccess(OrgInfoVO vo) {
                if (vo == null || TextUtils.isEmpty(vo.getName())) {
                    obtainCode(phone, registerCode);
                    return;
                }
                DialogUtils.showConfirm(RegisterOrgActivity.this.mContext, vo.getName(), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        obtainCode(phone, registerCode);
                    }
                });
            }
        });
    }

    /**
     * 显示注册码提示
     */
    private void showRegisterCodeTip() {
        // The dialog is built once and reused, so the image source chosen here stays for later
        // opens even if the preload finishes afterwards.
        if (null == dialog) {
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_register_code_tip, null);
            ImageView imageView = (ImageView) dialogView.findViewById(R.id.imageView);
            if (codeTipBmp != null) {
                imageView.setImageBitmap(codeTipBmp);
            } else {
                ImageLoader.getInstance().display(imageView, UrlUtils.getFullUrl(codeTipUrl));
            }
            // The close button dismisses the same dialog instance held in the field.
            dialogView.findViewById(R.id.imageClose).setOnClickListener(v -> dialog.dismiss());
            dialog = new MaterialDialog.Builder(mContext).customView(dialogView, false).b(true).c();
        }
        dialog.show();
    }

    /**
     * 预加载注册码提示图片
     */
    private void loadCodeTip() {
        // observeOn moves the result to the main thread before the bitmap is stored, and the
        // subscription is bound to the activity's lifecycle.
        ImageLoader.getInstance().loadBitmap(mContext, codeTipUrl).observeOn(RxSchedulers.mainThread()).as(bindLifecycle()).subscribe(new ResponseObserver(mContext) {
            @Override
            public void onNext(Object o) {
                onSuccess((Bitmap) o);
            }

            public void onSuccess(Bitmap bitmap) {
                codeTipBmp = bitmap;
            }
        });
    }



    //获取验证码倒计时
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 45500 ms left shows "45s".
            textObtainCode.setText(millisUntilFinished / 1000 + "s");
            myGrad.setColor(grayoOne);
            textObtainCode.setTextColor(white);
        }

        @Override
        public void onFinish() {
            textObtainCode.setEnabled(true);
            textObtainCode.setText("获取");
            myGrad.setColor(grayThree);
            textObtainCode.setTextColor(grayTwo);
        }
    };

    /**
     * 获取验证码
     */
    private void obtainCode(final String phone, final String registerCode) {
        // Disabled before the request so it cannot be sent twice. onError re-enables it, while
        // after success it stays disabled until the timer finishes.
        textObtainCode.setEnabled(false);
        ApiManager.getInstance().sendVerificationCode(phone, registerCode).as(bindLifecycle()).subscribe(new ResponseObserver(mContext) {

            @Override
            public void onNext(Object o) {
                onSuccess((BaseVO) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                textObtainCode.setEnabled(true);
            }

            public void onSuccess(BaseVO t) {
                Toast.makeText(RegisterOrgActivity.this.mContext, "验证码已经发送", Toast.LENGTH_SHORT).show();
                timer.start();//倒计时
            }
        });
    }

    @Override
    protected String getViewTitle() {
        return "注册";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register_org;
    }

    @Override
    protected void processExtraData(Intent intent) {
    }


    /**
     * The checks run in order and stop at the first failure: an empty license code, then a phone
     * rejected by l.a, then an empty verification code.
     */
    private void checkData() {
        String registerCode = editRegisterCode.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String code = editVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(registerCode)) {
            ToastUtils.show(mContext, "注册码不能为空", ToastUtils.ERROR);
            return;
        }

        if (!l.a(phone)) {
            ToastUtils.show(mContext, "请输入正确的手机号码", ToastUtils.ERROR);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(mContext, "手机验证码不能为空", ToastUtils.ERROR);
            return;
        }
        nextStep(phone, code, registerCode);
    }


    /**
     * Verifies the code on the server. The returned UserVO supplies the student id, and the phone
     * becomes the account in RegisterActivity.
     */
    private void nextStep(final String phone, String code, final String registerCode) {
        ApiManager.getInstance().checkVerificationCode(phone, code, registerCode).as(bindLifecycle()).subscribe(new ResponseObserver(mContext) {

            @Override
            public void onNext(Object o) {
                onSuccess((UserVO) o);
            }

            public void onSuccess(final UserVO t) {
                RegisterActivity.start(RegisterOrgActivity.this.mContext, phone, t.getStuId(), registerCode, inviterInfoUrl);
            }
        });

    }

    @Override
    protected void initView() {
        // The cast requires the button's background in the layout to be a GradientDrawable.
        myGrad = (GradientDrawable) textObtainCode.getBackground();
        loadCodeTip();
        // An editor action id of 6 from the verification-code field submits the form, just as the
        // register button does.
        RxTextView.editorActions(editVerificationCode).as(bindLifecycle()).subscribe(actionId -> {
            if (actionId == 6) {
                checkData();
            }
        });
    }

    @Override
    protected void doBusiness() {
    }


    @Override
    protected String getPageTag() {
        return "注册-机构信息";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise update the button after the activity is
        // destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // Subscribes this activity to scan results; unRegisterNotification removes the same key so
        // notification stops being called.
        NotificationManager.getInstance().register("scan_info_result", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        NotificationManager.getInstance().unregister("scan_info_result", this);
    }

    @Override
    public void notification(String key, Object object) {
        switch (key) {
            case "scan_info_result":
                // An OrgInfoVO result fills the license code only when its code is "orgInfo". Any
                // other object is taken as a URL string, and its licenseCode query parameter fills
                // the field, so a query of licenseCode=ABC yields ABC.
                if (object instanceof OrgInfoVO) {
                    OrgInfoVO vo = (OrgInfoVO) object;
                    if (vo.getCode().equals("orgInfo")) {
                        editRegisterCode.setText(vo.getLicenseCode());
                        editRegisterCode.setSelection(editRegisterCode.length());
                    }
                } else {
                    // The scanned URL is kept and later forwarded to RegisterActivity as the
                    // inviter info.
                    inviterInfoUrl = (String) object;
                    String registerCode = Uri.parse(inviterInfoUrl).getQueryParameter("licenseCode");
                    editRegisterCode.setText(registerCode);
                    editRegisterCode.setSelection(editRegisterCode.length());
                    // A missing licenseCode parameter leaves the field empty and reports the QR
                    // code as wrong.
                    if (!TextUtils.isEmpty(registerCode)) {
                        Toast.makeText(mContext, "识别成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "二维码有误", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }
    }
}
