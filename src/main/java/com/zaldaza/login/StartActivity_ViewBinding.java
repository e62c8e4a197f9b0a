/*
 * Binds the start image and countdown view of StartActivity to its fields and routes clicks on
 * both to onViewClicked through debounced listeners. The views are found under the activity's
 * decor view unless another root is given. unbind clears the fields and the listeners, and it can
 * run only once.
 */
package com.zaldaza.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.CountDownProgressView;

public class StartActivity_ViewBinding implements Unbinder {
	private StartActivity target;

	/**
	 * Kept so unbind can detach the listener after the activity's field has been cleared.
	 */
	private View viewCountdownProgressView;
	private View viewImageStart;

	@UiThread
	public StartActivity_ViewBinding(StartActivity target) {
		// The decor view is the lookup root, so both ids must exist somewhere in the activity's
		// window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StartActivity_ViewBinding(final StartActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with this description if the id is absent, so both views are
		// mandatory in the layout.
		view = Utils.findRequiredView(source, R.id.image_start, "field 'imageStart' and method 'onViewClicked'");
		target.imageStart = Utils.castView(view, R.id.image_start, "field 'imageStart'", ImageView.class);
		viewImageStart = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.countdownProgressView, "field 'countDownProgressView' and method 'onViewClicked'");
		target.countDownProgressView = Utils.castView(view, R.id.countdownProgressView, "field 'countDownProgressView'", CountDownProgressView.class);
		viewCountdownProgressView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		StartActivity target = this.target;
		// A second unbind throws, because target was nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageStart = null;
		target.countDownProgressView = null;

		viewImageStart.setOnClickListener(null);
		viewImageStart = null;
		viewCountdownProgressView.setOnClickListener(null);
		viewCountdownProgressView = null;
	}
}
