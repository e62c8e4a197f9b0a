/*
 * Wires LoginView's annotated fields to the views in its layout and routes six clickable views to
 * LoginView.onClick. The constructor looks up each id under the source view and fails with a
 * message naming the field when a view is missing or of the wrong type. It also keeps its own
 * reference to each clickable view so unbind can detach their listeners. unbind nulls every bound
 * field, removes those listeners, and may run only once.
 */
package com.zaldaza.login.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  @UiThread
  public LoginView_ViewBinding(LoginView target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow()
        .getDecorView());
  }

  @UiThread
  public LoginView_ViewBinding(LoginView target, View source) {
    this.target = target;

    // Reused for each clickable view: the assignment inside castView captures the untyped view
    // that receives the listener and is stored in its own field.
    View view;
    target.buttonLogin =
        Utils.castView(view = Utils.findRequiredView(source, R.id.text_login, "field 'buttonLogin' and method 'onClick'"),
            R.id.text_login, "field 'buttonLogin'", TextView.class);
    viewLogin = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks before forwarding them to
    // onClick, so a double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewCopyright =
        Utils.findRequiredViewAsType(source, R.id.textView_copyright, "field 'textViewCopyright'", TextView.class);
    target.textRegister =
        Utils.castView(view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onClick'"),
            R.id.text_register, "field 'textRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textForget = Utils.castView(view = Utils.findRequiredView(source, R.id.text_forget, "field 'textForget' and method 'onClick'"),
        R.id.text_forget, "field 'textForget'", TextView.class);
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonMd5Login =
        Utils.castView(view = Utils.findRequiredView(source, R.id.text_md5_login, "field 'buttonMd5Login' and method 'onClick'"),
            R.id.text_md5_login, "field 'buttonMd5Login'", TextView.class);
    viewMd5Login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutDai = Utils.findRequiredViewAsType(source, R.id.layout_dai, "field 'layoutDai'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.image_logo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'image_logo'", ImageView.class);
    target.textConceal = Utils.findRequiredViewAsType(source, R.id.text_conceal, "field 'textConceal'", TextView.class);
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ckAgree'", CheckBox.class);
    // Bound as a plain View with no cast, matching its field type.
    target.layoutConceal = Utils.findRequiredView(source, R.id.layout_conceal, "field 'layoutConceal'");
    target.layoutPassMode = Utils.findRequiredViewAsType(source, R.id.layout_pass_mode, "field 'layoutPassMode'", ViewGroup.class);
    target.textStuNo = Utils.findRequiredViewAsType(source, R.id.text_stuNo, "field 'textStuNo'", EditText.class);
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'textPassword'", EditText.class);
    target.layoutCodeMode = Utils.findRequiredViewAsType(source, R.id.layout_code_mode, "field 'layoutCodeMode'", ViewGroup.class);
    target.textMobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'textMobile'", EditText.class);
    target.textMsgCode = Utils.findRequiredViewAsType(source, R.id.text_msg_code, "field 'textMsgCode'", EditText.class);
    target.textObtainCode =
        Utils.castView(view = Utils.findRequiredView(source, R.id.text_obtain_code, "field 'textObtainCode' and method 'onClick'"),
            R.id.text_obtain_code, "field 'textObtainCode'", TextView.class);
    viewObtainCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textSwitch = Utils.castView(view = Utils.findRequiredView(source, R.id.text_switch, "field 'textSwitch' and method 'onClick'"),
        R.id.text_switch, "field 'textSwitch'", TextView.class);
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginView target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before fields are nulled, so any later unbind fails fast.
    this.target = null;

    target.buttonLogin = null;
    target.textViewCopyright = null;
    target.textRegister = null;
    target.textForget = null;
    target.buttonMd5Login = null;
    target.layoutDai = null;
    target.rootView = null;
    target.image_logo = null;
    target.textConceal = null;
    target.ckAgree = null;
    target.layoutConceal = null;
    target.layoutPassMode = null;
    target.textStuNo = null;
    target.textPassword = null;
    target.layoutCodeMode = null;
    target.textMobile = null;
    target.textMsgCode = null;
    target.textObtainCode = null;
    target.textSwitch = null;

    // Listeners are removed through the held view references, because the matching target fields
    // were nulled just above.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewMd5Login.setOnClickListener(null);
    viewMd5Login = null;
    viewObtainCode.setOnClickListener(null);
    viewObtainCode = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
  }

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View viewLogin;

  private View viewRegister;

  private View viewForget;

  private View viewMd5Login;

  private View viewObtainCode;

  private View viewSwitch;
}
