/*
 * Lets the user set a new password. The first field drives a strength meter and validation, and
 * the second must repeat it. onClick runs these checks in order and only then calls modifyPass,
 * whose successful server call updates the stored account and closes the page.
 */
package com.zaldaza.cloudclass.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.widget.listener.PasswordStrengthWatcher;

public class PassChangeActivity extends BaseActivity {

  @BindView(R.id.password1)
  EditText password1;
  @BindView(R.id.password2)
  EditText password2;
  @BindView(R.id.button_change)
  Button buttonChange;
  @BindView(R.id.activity_pass_change)
  LinearLayout activityPassChange;
  @BindView(R.id.progress_strength)
  ProgressBar progressStrength;
  @BindView(R.id.text_strength)
  TextView textStrength;
  private PasswordStrengthWatcher textWatcher;

  @Override
  protected String getPageTag() {
    return getViewTitle();
  }

  private void modifyPass(String str) {
    // The same encoded value is both sent to the server and passed to updateAccount, so the two
    // stay in the same form.
    String newPass = ThemeColors.encode(str);
    ApiClient.getInstance().modifyPassword(newPass)
        .as(bindLifecycle())
        .subscribe(new ProgressSubscriber<BaseVO>(this) {
          @Override
          public void onNext(BaseVO o) {
            // finish is called only here, so the page stays open unless the request emits a
            // result.
            App.me().updateAccount(null, newPass);
            finish();
          }
        });
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, PassChangeActivity.class));
  }


  @Override
  protected void doBusiness() {

  }

  @Override
  protected void initView() {
    textWatcher = PasswordStrengthWatcher.attach(password1)
        .bindProgress(progressStrength)
        .bindText(textStrength);
  }

  @OnClick(R.id.button_change)
  public void onClick(View button) {
    if (button.getId() == R.id.button_change) {
      // Any non-empty message from the strength watcher blocks submission and is shown as an error
      // toast.
      if (!textWatcher.getError().isEmpty()) {
        ToastUtils.show(mContext, textWatcher.getError(), ToastUtils.ERROR);
        return;
      }
      String newPass = textWatcher.getPassword();
      // Only the confirmation field is trimmed here. For example, "abc123" matches " abc123 ",
      // while the first value is whatever getPassword returns.
      if (newPass.equals(password2.getText().toString().trim())) {
        modifyPass(newPass);
      } else {
        ToastUtils.show(mContext, "输入的密码不一致，请确认。", ToastUtils.ERROR);
      }
    }
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_pass_change;
  }

  @Override
  protected String getViewTitle() {
    return "修改密码";
  }

  @Override
  protected void processExtraData(@NonNull Bundle extraData) {

  }
}
