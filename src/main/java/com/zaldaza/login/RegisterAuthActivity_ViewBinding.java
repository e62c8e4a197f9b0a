/*
 * Binds RegisterAuthActivity's eight annotated fields from a root view. It also wires three
 * clickable views (register, obtain code and code tip) to the activity's single onClick(View),
 * which switches on the clicked id. Each click goes through a DebouncingOnClickListener. unbind
 * clears the fields and listeners, and throws if it is called a second time.
 */
package com.zaldaza.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class RegisterAuthActivity_ViewBinding implements Unbinder {
    private RegisterAuthActivity target;

    private View textRegisterView;
    private View textObtainCodeView;
    private View textRegisterCodeTipView;

    @UiThread
    public RegisterAuthActivity_ViewBinding(RegisterAuthActivity target) {
        // With only the activity given, views are searched under its window's decor view, so the
        // content has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAuthActivity_ViewBinding(final RegisterAuthActivity target, View source) {
        this.target = target;

        View view;
        target.editRegisterCode = Utils.findRequiredViewAsType(source, R.id.edit_register_code, "field 'editRegisterCode'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
        // The register and obtain-code views are both fields and click targets. The found view is
        // cast into the field and also kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onClick'");
        target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
        textRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view on so onClick can dispatch by its id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_obtain_code, "field 'textObtainCode' and method 'onClick'");
        target.textObtainCode = Utils.castView(view, R.id.text_obtain_code, "field 'textObtainCode'", TextView.class);
        textObtainCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
        target.textConceal = Utils.findRequiredViewAsType(source, R.id.text_conceal, "field 'textConceal'", TextView.class);
        target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ckAgree'", CheckBox.class);
        // The tip view has no field in the activity; only its listener is set, and the view is
        // kept so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.text_register_code_tip, "method 'onClick'");
        textRegisterCodeTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterAuthActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editRegisterCode = null;
        target.editPhone = null;
        target.editVerificationCode = null;
        target.textRegister = null;
        target.textObtainCode = null;
        target.llRegister = null;
        target.textConceal = null;
        target.ckAgree = null;

        // Listeners are removed through the saved view references, because the activity's fields
        // are already null and the tip view never had one.
        textRegisterView.setOnClickListener(null);
        textRegisterView = null;
        textObtainCodeView.setOnClickListener(null);
        textObtainCodeView = null;
        textRegisterCodeTipView.setOnClickListener(null);
        textRegisterCodeTipView = null;
    }
}
