/*
 * Binds NoticeActivity's recyclerView field to the PullLoadMoreRecyclerView with id
 * pull_recycler_view, looked up from the window's decor view unless another root is given. unbind
 * clears the field and may be called only once.
 */
package com.zaldaza.cloudclass.ui.classroom.notify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.R;

public class NoticeActivity_ViewBinding implements Unbinder {
    private NoticeActivity target;

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
