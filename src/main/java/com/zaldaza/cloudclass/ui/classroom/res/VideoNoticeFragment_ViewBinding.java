/*
 * Connects VideoNoticeFragment's annotated view fields to views found in the source view and wires
 * btn_done to the fragment's onClick through a debouncing listener. The constructor must run
 * before the fragment uses those fields. unbind nulls them and removes the click listener, and it
 * can be called only once.
 */
package com.zaldaza.cloudclass.ui.classroom.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class VideoNoticeFragment_ViewBinding implements Unbinder {
	private VideoNoticeFragment target;

	/**
	 * Kept so unbind can detach the click listener from the button.
	 */
	private View btnDoneView;

	@UiThread
	public VideoNoticeFragment_ViewBinding(final VideoNoticeFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.editTextInput = Utils.findRequiredViewAsType(source, R.id.editText_input, "field 'editTextInput'", EditText.class);
		View view;
		// Each required lookup fails with the quoted field name if the view is missing or of the
		// wrong type.
		target.btnDone = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClick'"), R.id.btn_done, "field 'btnDone'", Button.class);
		btnDoneView = view;
		// The debouncing listener drops rapid repeat taps before forwarding to the fragment's
		// onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.linearLayoutInput = Utils.findRequiredViewAsType(source, R.id.linearLayout_input, "field 'linearLayoutInput'", LinearLayout.class);
		target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		VideoNoticeFragment target = this.target;
		// A second unbind throws, because the target has already been cleared.
		if (null == target) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.editTextInput = null;
		target.btnDone = null;
		target.linearLayoutInput = null;
		target.rootView = null;

		// Removing the listener drops the reference to the fragment that the anonymous listener
		// holds.
		btnDoneView.setOnClickListener(null);
		btnDoneView = null;

	}
}
