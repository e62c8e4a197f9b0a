/*
 * Connects TeachClassesFragment's four view fields and its sign button to a given root view, and
 * undoes this in unbind. The constructor fills the fields before the fragment uses them. unbind
 * nulls the fields and removes the click listener, and it may run only once per instance.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class TeachClassesFragment_ViewBinding implements Unbinder {
    private TeachClassesFragment target;
    private View doSignView;

    @UiThread
    public TeachClassesFragment_ViewBinding(final TeachClassesFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from the view or has the wrong type, and the
        // message names the field.
        target.textEmptyDescribe = Utils.findRequiredViewAsType(view, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
        target.layoutEmptyRootView = Utils.findRequiredViewAsType(view, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        doSignView = Utils.findRequiredView(view, R.id.text_do_sign, "method 'onClick'");
        // The debouncing listener drops clicks that follow too quickly on an earlier one and
        // passes the rest to the fragment's onClick.
        doSignView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachClassesFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textEmptyDescribe = null;
        target.layoutEmptyRootView = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // The listener is removed because it holds the fragment, and without this the button would
        // keep it reachable.
        doSignView.setOnClickListener(null);
        doSignView = null;
    }
}
