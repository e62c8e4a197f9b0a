/*
 * Wires SignInDetailActivity to its RecyclerView. The one-argument constructor searches the
 * activity window's decor view, and the two-argument form can search any given root. The required
 * lookup fails at once if R.id.recyclerView is missing or is not a RecyclerView. unbind clears the
 * reference and may run only once per binding.
 */
package com.zaldaza.main.tutorials.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SignInDetailActivity_ViewBinding implements Unbinder {
    private SignInDetailActivity target;

    @UiThread
    public SignInDetailActivity_ViewBinding(SignInDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInDetailActivity_ViewBinding(SignInDetailActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInDetailActivity target = this.target;
        if (target == null) {
            // A second unbind finds the target already cleared and lands here, so every binding
            // must be released exactly once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
    }
}
