/*
 * Binds the toolbar and pull-to-refresh list views of CompleteTaskActivity by id and clears them
 * on unbind. The one-argument constructor searches the window's decor view, and unbind may run
 * only once, throwing IllegalStateException on a second call.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.R;

public class CompleteTaskActivity_ViewBinding implements Unbinder {
	private CompleteTaskActivity target;

	@UiThread
	public CompleteTaskActivity_ViewBinding(CompleteTaskActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CompleteTaskActivity_ViewBinding(CompleteTaskActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.mPullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CompleteTaskActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.mPullLoadMoreRecyclerView = null;
	}
}
