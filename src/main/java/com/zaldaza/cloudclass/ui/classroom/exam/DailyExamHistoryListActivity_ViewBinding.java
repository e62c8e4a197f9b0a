/*
 * Binds the pull-to-refresh list of DailyExamHistoryListActivity by id, searching the window's
 * decor view when no source view is given. Unbind clears the field and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.R;

public class DailyExamHistoryListActivity_ViewBinding implements Unbinder {
    private DailyExamHistoryListActivity target;

    @UiThread
    public DailyExamHistoryListActivity_ViewBinding(DailyExamHistoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyExamHistoryListActivity_ViewBinding(DailyExamHistoryListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyExamHistoryListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
