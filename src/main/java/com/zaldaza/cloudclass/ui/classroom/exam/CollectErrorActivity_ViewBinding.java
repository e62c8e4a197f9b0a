/*
 * Wires CollectErrorActivity to its layout with ButterKnife. Each annotated field is looked up by
 * id and cast to its type. The two filter rows and the refresh button get debounced click
 * listeners that call target.onClick. unbind clears every field and listener, and throws if it is
 * called a second time.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.R;

public class CollectErrorActivity_ViewBinding implements Unbinder {
	private CollectErrorActivity target;

	private View rlClassView;
	private View rlChapterKnowView;
	private View refreshButton;

	@UiThread
	public CollectErrorActivity_ViewBinding(CollectErrorActivity target) {
		// Uses the window's decor view as the root for every id lookup.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CollectErrorActivity_ViewBinding(final CollectErrorActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is missing from the layout or the view has a
		// different type.
		target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
		target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.ivArrow2, "field 'ivArrow2'", ImageView.class);
		target.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_load_recycler_view, "field 'pullLoadRecyclerView'", PullLoadMoreRecyclerView.class);
		target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
		target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
		target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
		// The row view is kept so unbind can remove its listener.
		view = Utils.findRequiredView(source, R.id.rlClass, "field 'rlClass' and method 'onClick'");
		target.rlClass = Utils.castView(view, R.id.rlClass, "field 'rlClass'", RelativeLayout.class);
		rlClassView = view;
		// The debouncing listener ignores a second click that arrives before the first one is
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvChapterknow = Utils.findRequiredViewAsType(source, R.id.tvChapterknow, "field 'tvChapterknow'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rlChapterKnow, "field 'rlChapterKnow' and method 'onClick'");
		target.rlChapterKnow = Utils.castView(view, R.id.rlChapterKnow, "field 'rlChapterKnow'", RelativeLayout.class);
		rlChapterKnowView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
		// The refresh button gets a click listener but no field in the activity.
		view = Utils.findRequiredView(source, R.id.button_refresh, "method 'onClick'");
		refreshButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CollectErrorActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivArrow1 = null;
		target.ivArrow2 = null;
		target.pullLoadRecyclerView = null;
		target.textEmptyDescribe = null;
		target.layoutEmptyRootView = null;
		target.tvClass = null;
		target.rlClass = null;
		target.tvChapterknow = null;
		target.rlChapterKnow = null;
		target.llFilter = null;

		// Removing the listeners stops the views from holding a reference back to the activity.
		rlClassView.setOnClickListener(null);
		rlClassView = null;
		rlChapterKnowView.setOnClickListener(null);
		rlChapterKnowView = null;
		refreshButton.setOnClickListener(null);
		refreshButton = null;
	}
}
