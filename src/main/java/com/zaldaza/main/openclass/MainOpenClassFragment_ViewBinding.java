/*
 * Wires the fragment's RecyclerView and SwipeRefreshLayout fields to views in the inflated layout
 * by id, and nulls them again on unbind. findRequiredViewAsType fails at bind time when an id is
 * missing or the view has a different type, so layout and fields must match. A binding can be
 * unbound only once.
 */
package com.zaldaza.main.openclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MainOpenClassFragment_ViewBinding implements Unbinder {
    private MainOpenClassFragment target;

    @UiThread
    public MainOpenClassFragment_ViewBinding(MainOpenClassFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainOpenClassFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of silently nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without holding references to the
        // old view tree.
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
