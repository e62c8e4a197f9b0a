/*
 * Sets UnivInfoSettingActivity's recycler view field from a root view and clears it in unbind. The
 * one-argument constructor uses the window's decor view as that root, so the activity's content
 * must already be set. A second unbind throws.
 */
package com.zaldaza.univ.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class UnivInfoSettingActivity_ViewBinding implements Unbinder {
    private UnivInfoSettingActivity target;

    @UiThread
    public UnivInfoSettingActivity_ViewBinding(UnivInfoSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnivInfoSettingActivity_ViewBinding(UnivInfoSettingActivity target, View source) {
        this.target = target;

        // Throws if recycler_view is missing from the source or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnivInfoSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
