/*
 * Connects UnderLineGuidanceActivity's view fields to views looked up by id, and clears them
 * again. The constructor fills each field from the given root view, and unbind nulls them all.
 * Every view is required, so a missing id or wrong type fails at bind time instead of leaving a
 * null field.
 */
package com.zaldaza.cloudclass.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class UnderLineGuidanceActivity_ViewBinding implements Unbinder {
    private UnderLineGuidanceActivity target;

    @UiThread
    public UnderLineGuidanceActivity_ViewBinding(UnderLineGuidanceActivity target) {
        // Without a root view, it searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnderLineGuidanceActivity_ViewBinding(UnderLineGuidanceActivity target, View source) {
        this.target = target;

        // Each lookup needs the id to exist and be of the given class. The string names the field
        // in the error raised when it is not.
        target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
        target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rLayoutRootView = Utils.findRequiredViewAsType(source, R.id.rLayout_rootView, "field 'rLayoutRootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnderLineGuidanceActivity target = this.target;
        // A second unbind fails here, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before its fields are nulled.
        this.target = null;

        target.textEmptyDescribe = null;
        target.layoutEmptyRootView = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.rLayoutRootView = null;
    }
}
