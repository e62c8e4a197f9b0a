/*
 * Fills the three view fields of StudentPreviewActivity by id under a root view, and sets them
 * back to null in unbind. The one-argument constructor takes the window's decor view as the root.
 * Lookups use ButterKnife's findRequiredViewAsType, which fails at once on a missing id or wrong
 * view class.
 */
package com.zaldaza.main.study.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class StudentPreviewActivity_ViewBinding implements Unbinder {
    private StudentPreviewActivity target;

    @UiThread
    public StudentPreviewActivity_ViewBinding(StudentPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentPreviewActivity_ViewBinding(StudentPreviewActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentPreviewActivity target = this.target;
        // The guard makes unbind a one-time call. Any later call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so the guard works even if a later step fails.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.layoutEmptyRootView = null;
    }
}
