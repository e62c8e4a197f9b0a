/*
 * Assigns the activity's annotated view fields by looking up each id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails when a view is missing or of another type, and its description
 * string names the field in that error.
 */
package com.zaldaza.univ.ui.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class UnivBehaveActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; null marks the bindings as cleared.
	 */
	private UnivBehaveActivity target;

	@UiThread
	public UnivBehaveActivity_ViewBinding(UnivBehaveActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UnivBehaveActivity_ViewBinding(UnivBehaveActivity target, View source) {
		this.target = target;

		target.textRank = Utils.findRequiredViewAsType(source, R.id.text_rank, "field 'textRank'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
		target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
		target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
		target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UnivBehaveActivity target = this.target;
		// A second unbind throws, because the first one nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field drops the activity's references to the views.
		target.textRank = null;
		target.toolbar = null;
		target.collapsingToolbar = null;
		target.appbar = null;
		target.recycleView = null;
		target.rootView = null;
	}
}
