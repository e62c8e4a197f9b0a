/*
 * Resolves LoginView's nine bound views from source, casting each to its declared type. Debounced
 * clicks on the login, register, forget and alternate-login texts go to onClick(View), which tells
 * them apart by view id. Every view is required, so a layout missing any id throws while binding.
 * unbind() nulls the nine fields, detaches the four listeners and refuses to run twice.
 */
package com.zaldaza.cloudclass.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  /**
   * The four clickable views are kept here so unbind() can remove their listeners after the target
   * fields are cleared.
   */
  private View viewTextLogin;

  private View viewTextRegister;

  private View viewTextMd5Login;

  private View viewTextForget;

  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    View view;
    // Fetching the raw view first lets one lookup serve both the typed field and the click
    // listener; the message names the field and method for the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.text_login, "field 'buttonLogin' and method 'onClick'");
    target.buttonLogin = Utils.castView(view, R.id.text_login, "field 'buttonLogin'", TextView.class);
    viewTextLogin = view;
    // Debounced, so repeated taps in quick succession are dropped rather than each starting a
    // login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textViewCopyright = Utils.findRequiredViewAsType(source, R.id.textView_copyright, "field 'textViewCopyright'", TextView.class);
    target.textStuNo = Utils.findRequiredViewAsType(source, R.id.text_stuNo, "field 'textStuNo'", EditText.class);
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'textPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onClick'");
    target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
    viewTextRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget, "field 'textForget' and method 'onClick'");
    target.textForget = Utils.castView(view, R.id.text_forget, "field 'textForget'", TextView.class);
    viewTextForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_md5_login, "field 'buttonMd5Login' and method 'onClick'");
    target.buttonMd5Login = Utils.castView(view, R.id.text_md5_login, "field 'buttonMd5Login'", TextView.class);
    viewTextMd5Login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutDai = Utils.findRequiredViewAsType(source, R.id.layout_dai, "field 'layoutDai'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoginView target = this.target;
    // target is cleared first so any second call throws instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLogin = null;
    target.textViewCopyright = null;
    target.textStuNo = null;
    target.textPassword = null;
    target.textRegister = null;
    target.textForget = null;
    target.buttonMd5Login = null;
    target.layoutDai = null;
    target.rootView = null;

    // Listeners are removed last, through the kept views, since the target's fields have already
    // been nulled.
    viewTextLogin.setOnClickListener(null);
    viewTextLogin = null;
    viewTextRegister.setOnClickListener(null);
    viewTextRegister = null;
    viewTextForget.setOnClickListener(null);
    viewTextForget = null;
    viewTextMd5Login.setOnClickListener(null);
    viewTextMd5Login = null;
  }
}
