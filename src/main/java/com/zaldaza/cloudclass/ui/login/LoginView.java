/*
 * Login screen that takes an account and password, hashes the password, and passes the account,
 * hash and an organisation license code to the presenter; on success it opens one of two main
 * screens. doBusiness fills the fields from saved login info and may log in at once. In that case
 * isMD5 marks that the password field holds only the first eight characters of the stored hash,
 * and editing that text clears the mark so the next login hashes what was typed. When the
 * presenter calls showOrgSelect, the user picks an organisation and the login is repeated with its
 * license code.
 */
package com.zaldaza.cloudclass.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.CreatePresenter;
import com.zaldaza.android.utilcode.util.PreferenceStore;
import com.zaldaza.cloudclass.EncryptUtil;
import com.zaldaza.cloudclass.KeyboardWatcher;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.SystemBarUtil;
import com.zaldaza.cloudclass.TextViewEvents;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.CustomerServiceVO;
import com.zaldaza.cloudclass.model.Org;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.mvp.contract.LoginContract;
import com.zaldaza.cloudclass.mvp.presenter.LoginPresenterImpl;
import com.zaldaza.cloudclass.ui.main.MainActivity;
import com.zaldaza.cloudclass.util.AppUtil;
import com.zaldaza.cloudclass.widget.CustomerServiceManager;
import com.zaldaza.univ.ui.main.MainUnivActivity;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 登录页面
 */
@CreatePresenter(LoginPresenterImpl.class)
public class LoginView extends AbsMvpActivity<LoginContract.Presenter> implements LoginContract.View2 {

    @BindView(R.id.text_login)
    TextView    buttonLogin;
    @BindView(R.id.textView_copyright)
    TextView    textViewCopyright;
    @BindView(R.id.text_stuNo)
    EditText    textStuNo;
    @BindView(R.id.text_password)
    EditText    textPassword;
    @BindView(R.id.text_register)
    TextView    textRegister;
    @BindView(R.id.text_forget)
    TextView    textForget;
    @BindView(R.id.text_md5_login)
    TextView    buttonMd5Login;
    @BindView(R.id.layout_dai)
    RelativeLayout layoutDai;
    @BindView(R.id.root_view)
    FrameLayout rootView;

    /**
     * account and md5Pass hold the credentials of the last login attempt and are reused when an
     * organisation is picked in showOrgSelect.
     */
    private String  account;
    private String  pass;
    private String  md5Pass;
    private boolean autoLogin;
    private boolean mark;
    /**
     * 机构码
     */
    private String  licenseCode = null;
    /**
     * True while the password field shows the saved-hash placeholder; the stored md5Pass is then
     * sent instead of a hash of the field text.
     */
    private boolean isMD5       = false;

    public static void start(Context context, Uri data) {
        Intent intent = new Intent(context, LoginView.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity already in the task, so nothing
        // sits beneath the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        textForget.setPaintFlags(textForget.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textRegister.setPaintFlags(textRegister.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        textViewCopyright.setText(String.format(Locale.getDefault(), "©%d 示例学堂 - V%s", year, AppUtil.getVersionName(mContext)));

        SystemBarUtil.setTransparentStatusBar(this);
        setBottomMargin();

        // The footer and layoutDai are hidden while the soft keyboard is shown, leaving room for
        // the input fields.
        KeyboardWatcher.addKeyboardListener(this, new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                LoginView.this.textViewCopyright.setVisibility(View.GONE);
                LoginView.this.layoutDai.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden() {
                LoginView.this.textViewCopyright.setVisibility(View.VISIBLE);
                LoginView.this.layoutDai.setVisibility(View.VISIBLE);
            }
        });

        // Passes only when a saved hash exists and the field no longer equals its first eight
        // characters, meaning the user replaced the placeholder; the handler then clears isMD5 so
        // the typed text gets hashed.
        TextViewEvents.textChanges(textPassword)
                .filter(charSequence -> !TextUtils.isEmpty(md5Pass) && !md5Pass.substring(0, 8).equals(textPassword.getText().toString()))
                .as(bindLifecycle())
                .a(charSequence -> isMD5 = false);

        // The keyboard's Done action submits through login(), which hashes the field text
        // regardless of isMD5.
        TextViewEvents.editorActions(textPassword)
                .filter(integer -> integer == EditorInfo.IME_ACTION_DONE)
                .as(bindLifecycle())
                .a(integer -> login());
    }

    @Override
    protected void doBusiness() {
        // The map must hold Boolean values for autoLogin and mark_licenseCode; a missing entry
        // casts to null, and unboxing it throws.
        Map<String, Object> map = App.me().getLoginInfo();
        account = (String) map.get("telphone");
        md5Pass = (String) map.get("pass");
        autoLogin = (Boolean) map.get("autoLogin");
        licenseCode = (String) map.get("licenseCode");
        mark = (Boolean) map.get("mark_licenseCode");

        // Example: a saved account with a stored hash fills both fields and sets isMD5. When
        // autoLogin is true it also logs in at once, sending licenseCode only if mark is set and
        // null otherwise.
        if (!TextUtils.isEmpty(account)) {
            textStuNo.setText(account);
            if (!TextUtils.isEmpty(md5Pass)) {
                isMD5 = true;
                textPassword.setText(md5Pass.substring(0, 8));
                if (autoLogin) {
                    userLogin(account, md5Pass, mark ? licenseCode : null);
                }
            }
        }
    }

    /**
     * Most organisation rows shown at once in the selection dialog; longer lists get a fixed
     * height and scroll.
     */
    public static final int MAX_ORG_SIZE = 8;

    @SuppressWarnings("ResourceType")
    private void setBottomMargin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int height = SystemBarUtil.getNavigationBarHeight(this);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textViewCopyright.getLayoutParams();
            lp.bottomMargin += height;
            textViewCopyright.setLayoutParams(lp);
        }
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @OnClick({R.id.text_login, R.id.text_register, R.id.text_forget, R.id.text_md5_login})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.text_login:
                // checkInput only rejects empty fields and refreshes account from the field, so an
                // edited account is sent with the stored hash.
                if (isMD5) {
                    if (checkInput()) {
                        userLogin(account, md5Pass, mark ? licenseCode : null);
                    }
                } else {
                    login();
                }
                break;
            case R.id.text_forget:
                ForgetActivity.start(mContext, textStuNo.getText().toString());
                break;
            case R.id.text_register:
                RegisterOrgActivity.start(mContext);
                break;
            case R.id.text_md5_login:
                // This path sends the field text unhashed as the password, with an empty license
                // code.
                account = textStuNo.getText().toString();
                md5Pass = textPassword.getText().toString();
                userLogin(account, md5Pass, "");
                break;
        }
    }

    private void login() {
        account = textStuNo.getText().toString();
        pass = textPassword.getText().toString();
        if (checkInput()) {
            md5Pass = EncryptUtil.encryptMd5(pass);
            // An empty string, not null, is passed as the license code here, unlike the
            // remembered-organisation path.
            userLogin(account, md5Pass, "");
        }
    }

    /**
     * Besides validating, this copies both fields into account and pass. It shows a short toast
     * and returns false for the first empty field, checking the account before the password.
     */
    private boolean checkInput() {
        account = textStuNo.getText().toString();
        pass = textPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(this, "帐号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(pass)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void userLogin(String username, String password, String licenseCode) {
        presenter.login(username, password, licenseCode);
    }

    @Override
    public void onLoginSuccess(UserVO user) {
        // Closes any organisation dialog still showing and drops the reference before leaving the
        // screen.
        if (orgDialog != null) {
            if (orgDialog.isShowing()) {
                orgDialog.dismiss();
            }
            orgDialog = null;
        }

        // isGx on the user picks the main screen; only the MainActivity path receives the launch
        // intent's data URI.
        if (user.isGx()) {
            MainUnivActivity.start(mActivity);
        } else {
            MainActivity.start(mActivity, getIntent().getData());
        }
        CustomerServiceManager.getInstance().setCustomerService((CustomerServiceVO) null);
    }

    private MaterialDialog orgDialog;

    /**
     * 展示机构选择
     *
     * @param vos 机构列表
     */
    @Override
    public void showOrgSelect(List<Org> vos) {
        dismissLoadingDialog();
        // Dialog rows are the organisations' short names in list order, so a row position indexes
        // straight back into vos.
        String[] strings = new String[vos.size()];
        for (int i = 0; i < vos.size(); i++) {
            strings[i] = vos.get(i).getShortName();
        }
        // The store is read for mark_licenseCode while the dialog is built, and written with the
        // dialog's checkbox state when a row is picked.
        PreferenceStore rememberStore = new PreferenceStore();
        orgDialog = new MaterialDialog.Builder(mContext)
                .a("选择机构")
                .a(strings)
                .c("取消")
                .a(((dialog, itemView, position, text) -> {
                    rememberStore.put("mark_licenseCode", dialog.isPromptCheckBoxChecked());
                    dialog.dismiss();
                    // The login is repeated with the saved account and hash plus the chosen
                    // organisation's license code.
                    userLogin(account, md5Pass, vos.get(position).getLicenseCode());
                }))
                .a((DialogInterface.OnShowListener) dialog -> fixDialogRecyclerViewHeight())
                .a("记住我的选择", rememberStore.getBoolean("mark_licenseCode"), null)
                .c(R.color.colorPrimaryDark)
                .c();
        orgDialog.show();
    }

    private void fixDialogRecyclerViewHeight() {

        // Skips resizing when there is no dialog or list, or when all rows fit within
        // MAX_ORG_SIZE.
        if (orgDialog == null) {
            return;
        }

        RecyclerView recyclerView = orgDialog.getRecyclerView();
        if (recyclerView == null) {
            return;
        }

        if (recyclerView.getAdapter().getItemCount() <= MAX_ORG_SIZE) {
            return;
        }

        View view = recyclerView.d(0).itemView;

        // UNSPECIFIED specs let the row report its natural height, and every row is taken to be as
        // tall as this one.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int height = view.getMeasuredHeight();

        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        // Example: 12 organisations with 48 px rows give a 384 px list, which shows eight rows and
        // scrolls the other four.
        lp.height = height * MAX_ORG_SIZE;
        recyclerView.setLayoutParams(lp);

    }
}
