/*
 * Wires the forgotten-password screen's views to fields of a ForgetActivity and routes clicks on
 * the obtain-code text, the password-visibility image and the confirm text to its single
 * onClick(View). The constructor resolves every view from source at once, so a layout missing any
 * of these ids fails at bind time rather than later. unbind() must be called at most once; it
 * reverses the binding by nulling the target's fields and detaching the three listeners.
 */
package com.zaldaza.cloudclass.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Clickable views are kept here, apart from the target fields, so unbind() can still remove
   * their listeners after the target's references are cleared.
   */
  private View viewTextObtainCode;

  private View viewImageSeePass;

  private View viewTextConfirm;

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw view is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.text_obtain_code, "field 'textObtainCode' and method 'onClick'");
    target.textObtainCode = Utils.castView(view, R.id.text_obtain_code, "field 'textObtainCode'", TextView.class);
    viewTextObtainCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_see_pass, "field 'imageSeePass' and method 'onClick'");
    target.imageSeePass = Utils.castView(view, R.id.image_see_pass, "field 'imageSeePass'", ImageView.class);
    viewImageSeePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    viewTextConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind() finds target already null and throws, which is why the field is cleared
    // before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.textObtainCode = null;
    target.editPassword = null;
    target.imageSeePass = null;
    target.textConfirm = null;

    viewTextObtainCode.setOnClickListener(null);
    viewTextObtainCode = null;
    viewImageSeePass.setOnClickListener(null);
    viewImageSeePass = null;
    viewTextConfirm.setOnClickListener(null);
    viewTextConfirm = null;
  }
}
