/*
 * Connects ClassDetailFragment's four view fields to views under a given root view and releases
 * them on unbind. It has only the constructor taking an explicit root, so the caller must pass a
 * view that contains all four ids.
 */
package com.zaldaza.univ.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ClassDetailFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; unbind sets it to null, which also marks the binding as released.
     */
    private ClassDetailFragment target;

    @UiThread
    public ClassDetailFragment_ViewBinding(ClassDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if an id is missing or the view
        // has another type, so the layout must contain all four.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
        target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassDetailFragment target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be freed while the fragment object itself lives on.
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.textEmptyDescribe = null;
        target.layoutEmptyRootView = null;
    }
}
