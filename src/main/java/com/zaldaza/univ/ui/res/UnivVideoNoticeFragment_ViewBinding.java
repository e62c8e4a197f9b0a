/*
 * Binds the fragment's five views into its fields and routes clicks on btnDone to its onClick.
 * unbind nulls those fields, removes the listener and forgets the target. The constructor must run
 * first, and unbind may run only once.
 */
package com.zaldaza.univ.ui.res;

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

public class UnivVideoNoticeFragment_ViewBinding implements Unbinder {
  private UnivVideoNoticeFragment target;

  /**
   * Kept so unbind can remove the listener from the exact view that received it.
   */
  private View viewBtnDone;

  /**
   * Every id must exist in source, or the lookup throws with the quoted field description.
   */
  public UnivVideoNoticeFragment_ViewBinding(final UnivVideoNoticeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editTextInput = Utils.findRequiredViewAsType(source, R.id.editText_input, "field 'editTextInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    // Debouncing stops a rapid double tap from submitting the same note twice through onClick.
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
  public void unbind() {
    UnivVideoNoticeFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editTextInput = null;
    target.btnDone = null;
    target.linearLayoutInput = null;
    target.rootView = null;

    // Detaching the listener drops its captured reference to the fragment.
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
