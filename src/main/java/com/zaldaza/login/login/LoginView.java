/*
 * Login screen that collects credentials in one of two modes and hands them to a presenter:
 * account plus password, or mobile plus SMS code. Text watchers copy each field into the
 * presenter's LoginInfo as the user types, so validation and login read LoginInfo rather than the
 * widgets. The isTeacher flag on LoginInfo selects the mode. checkLoginInfo validates only that
 * mode's fields, and the two switch methods flip the flag together with the visible layout.
 * doBusiness shows a protocol dialog first whenever agreement has not been recorded, and the
 * overridden contract methods are where organisation lists, login results and SMS results come
 * back to the screen.
 */
package com.zaldaza.login.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.utilcode.util.ValidateUtils;
import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.bas.LoginInfo;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.Org;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.KeyboardUtil;
import com.zaldaza.cloudclass.util.VersionUtil;
import com.zaldaza.cloudclass.widget.CommonDialog;
import com.zaldaza.cloudclass.widget.WidgetHolder;
import com.zaldaza.cloudclass.TextObservables;
import com.zaldaza.login.ForgetActivity;
import com.zaldaza.login.RegisterAuthActivity;
import com.zaldaza.main.MainActivity;
import com.zaldaza.univ.ui.main.MainUnivActivity;
import com.zaldaza.widget.listener.ObtainCodeHelper;
import com.zaldaza.widget.listener.SpanTextBuilder;
import com.zaldaza.widget.listener.SimpleTextWatcher;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@PresenterImpl(LoginPresenterImpl.class)
public class LoginView extends AbsMvpActivity<LoginContract.Presenter>
    implements LoginContract.LoginView2 {
  /**
   * Each bound field below is filled by LoginView_ViewBinding, which fails when its id is missing
   * from activity_login.
   */
  @BindView(R.id.text_login)
  TextView buttonLogin;

  @BindView(R.id.textView_copyright)
  TextView textViewCopyright;

  @BindView(R.id.text_register)
  TextView textRegister;

  @BindView(R.id.text_forget)
  TextView textForget;

  @BindView(R.id.text_md5_login)
  TextView buttonMd5Login;

  @BindView(R.id.layout_dai)
  RelativeLayout layoutDai;

  @BindView(R.id.root_view)
  FrameLayout rootView;

  @BindView(R.id.image_logo)
  ImageView image_logo;

  @BindView(R.id.text_conceal)
  TextView textConceal;

  @BindView(R.id.ck_agree)
  CheckBox ckAgree;

  @BindView(R.id.layout_conceal)
  View layoutConceal;

  @BindView(R.id.layout_pass_mode)
  ViewGroup layoutPassMode;
  @BindView(R.id.text_stuNo)
  EditText textStuNo;
  @BindView(R.id.text_password)
  EditText textPassword;

  @BindView(R.id.layout_code_mode)
  ViewGroup layoutCodeMode;
  @BindView(R.id.text_mobile)
  EditText textMobile;
  @BindView(R.id.text_msg_code)
  EditText textMsgCode;
  @BindView(R.id.text_obtain_code)
  TextView textObtainCode;
  @BindView(R.id.text_switch)
  TextView textSwitch;
  /**
   * Runs the countdown on textObtainCode once a code has been sent.
   */
  private ObtainCodeHelper obtainCodeHelper;
  /**
   * Kept so fixDialogRecyclerViewHeight can resize it and onLoginSuccess can dismiss it.
   */
  private MaterialDialog orgDialog;
  /**
   * True while the password box holds the 12-character prefix of a saved token rather than typed
   * text. In that state the saved token is kept and login passes the presenter's mark license
   * code.
   */
  private boolean isMD5 = false;

  @OnClick(
      {
          R.id.text_login, R.id.text_md5_login, R.id.text_register, R.id.text_forget,
          R.id.text_obtain_code, R.id.text_switch
      })
  public void onClick(View view) {
    // Read once here and shared by every branch, so mode checks and fields come from the same
    // LoginInfo.
    LoginInfo loginInfo = presenter.getLoginInfo();
    switch (view.getId()) {
      case R.id.text_forget:
        // Prefers the mobile number and falls back to the account. For example, with an empty
        // mobile and account s001, ForgetActivity receives s001.
        String account = loginInfo.getMobile();
        if (TextUtils.isEmpty(account)) {
          account = loginInfo.getAccount();
        }
        ForgetActivity.start(mContext, account);

        break;
      case R.id.text_register:
        RegisterAuthActivity.start(mContext);
        break;
      case R.id.text_login:
        login();
        break;
      case R.id.text_md5_login:
        // Stores the box text itself as the token, replacing the encrypted value the password
        // watcher stored, before the usual validation and login.
        loginInfo.setToken(textPassword.getText().toString());
        login();
        break;
      case R.id.text_obtain_code:
        sendMobileCode(loginInfo);
        break;
      case R.id.text_switch:
        switchLoginMode(loginInfo);
        break;
    }
  }

  @Override
  protected String getViewTitle() {
    return null;
  }

  @Override
  protected boolean shouldHideKeyboardOnTouch() {
    return true;
  }

  @Override
  protected void doBusiness() {
    // super.doBusiness runs only once agreement is recorded; otherwise the agree button in the
    // dialog later calls presenter.doBusiness.
    if (!App.me().isProtocolAgreed()) {
      showProtocolDialog();
    }
    else {
      super.doBusiness();
    }
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_login;
  }

  @Override
  protected void initView() {

    // The customized logo applies only when customization is on and the org matches exactly.
    if (AppConfig.customized
        && !TextUtils.isEmpty(AppConfig.customizeOrg)
        && AppConfig.customizeOrg.equals("hzjys")) {
      image_logo.setImageResource(R.drawable.hzjys_ic_login_logo);
    }

    // OR-ing the flag adds the underline without clearing the paint flags already set on the view.
    textForget.setPaintFlags(textForget.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    textRegister.setPaintFlags(textRegister.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    textSwitch.setPaintFlags(textSwitch.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    int year = Calendar.getInstance().get(Calendar.YEAR);
    String newText = String.format(Locale.getDefault(), "©%d " + AppConfig.appName + " - V%s", year,
        VersionUtil.getVersionName(mContext));

    textViewCopyright.setText(newText);

    new SpanTextBuilder(textConceal).append("我已阅读并同意")
        .appendServiceAgreement()
        .append("和")
        .appendPrivacyPolicy()
        .apply();

    DensityUtils.adaptActivity(this);
    DensityUtils.adaptView(textViewCopyright);

    KeyboardUtil.registerKeyboardListener(this, new KeyboardUtil.OnKeyboardChangeListener() {
      @Override
      public void onShow() {
        textViewCopyright.setVisibility(View.GONE);
        layoutConceal.setVisibility(View.GONE);
        layoutDai.setVisibility(View.GONE);
      }

      @Override
      public void onHide() {
        textViewCopyright.setVisibility(View.VISIBLE);
        layoutConceal.setVisibility(View.VISIBLE);
        layoutDai.setVisibility(View.VISIBLE);
      }
    });

    textStuNo.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // The account is trimmed before storing. The password below is not, so its spaces count.
        presenter.getLoginInfo().setAccount(s.toString().trim());
      }
    });

    textPassword.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        String passwordNew = s.toString();
        LoginInfo loginInfo = presenter.getLoginInfo();
        // A text equal to the saved token's first 12 characters while isMD5 is set is the prefill
        // from initLoginInfo, so the saved token is kept. Any other edit, such as deleting one
        // character of the prefix, clears isMD5 and stores the encryption of the new text.
        if (isMD5 && loginInfo.getToken().substring(0, 12).equals(passwordNew)) {
          return;
        }
        isMD5 = false;
        loginInfo.setToken(ThemeColors.encrypt(passwordNew));
      }
    });

    textMobile.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        presenter.getLoginInfo().setMobile(s.toString().trim());
      }
    });

    textMsgCode.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // The message code is stored as the school code, which checkLoginInfo reads as the SMS
        // code in code mode.
        presenter.getLoginInfo().setSchoolCode(s.toString().trim());
      }
    });

    // Reaching exactly six characters starts a login by itself. It still goes through
    // checkLoginInfo, and the subscription is tied to this screen's lifecycle.
    TextObservables.lengthChanges(textPassword)
        .filter(integer -> integer == 6)
        .as(bindLifecycle())
        .subscribe(this::onPasswordLengthReached);

    obtainCodeHelper = new ObtainCodeHelper(textObtainCode);
  }

  @Override
  public void initLoginInfo(LoginInfo loginInfo) {
    if (!TextUtils.isEmpty(loginInfo.getMobile())) {
      textMobile.setText(loginInfo.getMobile());
    }
    if (!TextUtils.isEmpty(loginInfo.getAccount())) {
      textStuNo.setText(loginInfo.getAccount());
      if (!loginInfo.isTeacher() && !TextUtils.isEmpty(loginInfo.getToken())) {
        // Must be set before setText, because setText fires the password watcher, and with isMD5
        // false that watcher would overwrite the saved token with an encryption of the prefix.
        isMD5 = true;
        textPassword.setText(loginInfo.getToken().substring(0, 12));
        // Auto-login also requires the agreement checkbox, so a saved token alone never logs in.
        if (loginInfo.isAutoLogin() && ckAgree.isChecked()) {
          login();
        }
      }
    }
    // Runs after the account branch, so code mode wins when the saved info is a teacher's.
    if (loginInfo.isTeacher()) {
      switchToCodeMode(loginInfo);
    }
  }

  /**
   * The length value is ignored; reaching the filter is the trigger.
   */
  private void onPasswordLengthReached(Integer i) throws Exception {
    login();
  }

  //region 登录逻辑

  public static final int MAX_ORG_SIZE = 6;

  /**
   * Called from the dialog's show listener, once list items exist. It caps the list at
   * MAX_ORG_SIZE rows. For example, with 10 organisations and a first row measuring 48px, the list
   * becomes 288px tall; with 6 or fewer it keeps its own height.
   */
  private void fixDialogRecyclerViewHeight() {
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
    //取第一个itemView的高度
    View itemView = recyclerView.findViewHolderForAdapterPosition(0).itemView;
    // UNSPECIFIED specs measure the row at its natural height, independent of the current list
    // size.
    itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    int itemHeight = itemView.getMeasuredHeight();
    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
    layoutParams.height = itemHeight * MAX_ORG_SIZE;
    recyclerView.setLayoutParams(layoutParams);
  }

  /**
   * Only a prefilled saved token sends the mark license code. Typed passwords send an empty
   * string, which leaves the organisation to be chosen later through showOrgSelect.
   */
  private void login() {
    if (checkLoginInfo()) {
      presenter.login(isMD5 ? presenter.getMarkLicenseCode() : "");
    }
  }

  /**
   * 检查登录信息完整性
   *
   * @return {@code true} 完整
   */
  private boolean checkLoginInfo() {
    // Each check stops at the first failure with a toast. Code mode checks the mobile, then the
    // SMS code; password mode checks the account, then the token. The agreement checkbox is
    // checked last in both modes.
    LoginInfo loginInfo = presenter.getLoginInfo();
    if (loginInfo.isTeacher()) {
      String smsCode = loginInfo.getSchoolCode();
      if (checkMobile(loginInfo)) {
        return false;
      }
      if (TextUtils.isEmpty(smsCode)) {
        Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT)
            .show();
        return false;
      }
    }
    else {
      String account = loginInfo.getAccount();
      String password = loginInfo.getToken();
      if (TextUtils.isEmpty(account)) {
        Toast.makeText(this, "帐号不能为空", Toast.LENGTH_SHORT)
            .show();
        return false;
      }
      if (TextUtils.isEmpty(password)) {
        Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT)
            .show();
        return false;
      }
    }
    if (!ckAgree.isChecked()) {
      Toast.makeText(this, "同意下方协议方可继续登陆", Toast.LENGTH_SHORT)
          .show();
      return false;
    }

    return true;
  }

  /**
   * The return value is inverted: true means the number is empty or invalid and a toast has
   * already been shown.
   */
  private boolean checkMobile(LoginInfo loginInfo) {
    if (!TextUtils.isEmpty(loginInfo.getMobile()) && ValidateUtils.isMobile(loginInfo.getMobile())) {
      return false;
    }
    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT)
        .show();
    return true;
  }

  /**
   * 发送手机验证码
   *
   * @param loginInfo 登录信息
   */
  private void sendMobileCode(LoginInfo loginInfo) {
    if (checkMobile(loginInfo)) {
      return;
    }
    // Disabled until the presenter reports back: sendMobileCodeError re-enables it, and
    // sendMobileCodeSuccess hands it to the countdown instead.
    textObtainCode.setClickable(false);
    presenter.sendMobileCode();
  }

  //endregion

  //region 机构列表

  @Override
  public void showOrgSelect(final List<Org> orgList, boolean rememberOrg) {
    // The item labels are short names in list order, so a tapped position indexes straight back
    // into orgList.
    dismissLoadingDialog();
    String[] strings = new String[orgList.size()];
    for (int i = 0; i < orgList.size(); i++) {
      strings[i] = orgList.get(i)
          .getShortName();
    }
    SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    orgDialog = new MaterialDialog.Builder(mContext).title("选择机构")
        .items(strings)
        .negativeText("取消")
        .itemsCallback((dialog, itemView, position, text) -> {
          dialog.dismiss();
          Org org = orgList.get(position);
          // Logging in again with the chosen organisation's license code.
          presenter.login(org.getLicenseCode());
        })
        .showListener(dialog -> fixDialogRecyclerViewHeight())
        .checkBoxPrompt("记住我的选择", rememberOrg,
            (callback, isRemember) -> presenter.getLoginInfo()
                .setRememberPassword(isRemember))
        .widgetColorRes(R.color.colorPrimaryDark)
        .build();
    orgDialog.show();

  }

  @Override
  public void onLoginSuccess(UserVO user) {
    // The organisation dialog is closed and released so it cannot outlive a successful login.
    if (orgDialog != null) {
      if (orgDialog.isShowing()) {
        orgDialog.dismiss();
      }
      orgDialog = null;
    }

    // The user type picks the home screen, and only MainActivity receives the Uri this activity
    // was started with.
    if (user.isGx()) {
      MainUnivActivity.start(mActivity);
    }
    else {
      MainActivity.start(mActivity, getIntent().getData());
    }
    WidgetHolder.getInstance()
        .setTarget(null);
  }
  //endregion

  //region 切换登录方式

  private void switchLoginMode(LoginInfo loginInfo) {
    // Toggles on the current flag, so repeated taps alternate between the two modes.
    if (loginInfo.isTeacher()) {
      switchToAccountMode(loginInfo);
    }
    else {
      switchToCodeMode(loginInfo);
    }
  }

  private void switchToAccountMode(LoginInfo loginInfo) {
    textSwitch.setText("验证码登录");
    layoutPassMode.setVisibility(View.VISIBLE);
    layoutCodeMode.setVisibility(View.GONE);
    // setText fires the watchers, so LoginInfo's account, and mobile when the account passes the
    // mobile check, are rewritten in trimmed form.
    textStuNo.setText(loginInfo.getAccount());
    if (ValidateUtils.isMobile(loginInfo.getAccount())) {
      textMobile.setText(loginInfo.getAccount());
    }
    // The flag is flipped last, so the flag and the visible layout change together.
    loginInfo.setTeacher(false);
  }

  private void switchToCodeMode(LoginInfo loginInfo) {
    textSwitch.setText("密码登录");
    layoutPassMode.setVisibility(View.GONE);
    layoutCodeMode.setVisibility(View.VISIBLE);
    textMobile.setText(loginInfo.getMobile());
    loginInfo.setTeacher(true);
  }

  /**
   * 发送验证码失败
   */
  @Override
  public void sendMobileCodeError() {
    textObtainCode.setClickable(true);
  }

  /**
   * 发送验证码成功
   */
  @Override
  public void sendMobileCodeSuccess() {
    obtainCodeHelper.startCountDown();
  }

  //endregion

  //region 读取协议

  private void showProtocolDialog() {
    // Not cancelable, so the dialog closes only through its agree or cancel button.
    new CommonDialog.Builder(mContext).setLayout(R.layout.layout_protocol_dialog,
        this::setupProtocolContent)
        .setCancelable(false)
        .create()
        .show();
  }

  /**
   * Records agreement before continuing, so later launches skip the dialog in doBusiness.
   */
  private void onProtocolAgreed(Dialog protocolDialog, View view) {
    protocolDialog.dismiss();
    App.me()
        .setProtocolAgreed();
    presenter.doBusiness();
  }

  /**
   * Refusing closes the login screen instead of continuing.
   */
  private void onProtocolRefused(Dialog protocolDialog, View view) {
    protocolDialog.dismiss();
    finish();
  }

  private void setupProtocolContent(Dialog protocolDialog, View contentView) {
    // Builds the dialog text with the service agreement and privacy policy links, then wires the
    // two buttons to agree or refuse.
    SpanTextBuilder builder = new SpanTextBuilder(
        (TextView) contentView.findViewById(R.id.text_content)).append("感谢您选择示例学堂产品!\n")
        .append("我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，在您使用我们的产品前，请务必审慎阅读")
        .appendServiceAgreement()
        .append("、")
        .appendPrivacyPolicy()
        .append("及内的所有条款，同意并接受全部条款后即可开始使用我们的产品和服务。");
    builder.apply();

    contentView.findViewById(R.id.btn_agree)
        .setOnClickListener(v -> onProtocolAgreed(protocolDialog, v));
    contentView.findViewById(R.id.btn_cancel)
        .setOnClickListener(v -> onProtocolRefused(protocolDialog, v));
  }

  //endregion

  /**
   * 启动登录页
   *
   * @param context 上下文
   * @param uri     登录成功后传给主页的数据
   */
  public static void start(Context context, Uri uri) {
    Intent intent = new Intent(context, LoginView.class);
    // NEW_TASK plus CLEAR_TASK drops every existing activity in the task, so the login screen is
    // the only one left. The Uri is forwarded to MainActivity in onLoginSuccess.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.setData(uri);
    context.startActivity(intent);
  }
}
