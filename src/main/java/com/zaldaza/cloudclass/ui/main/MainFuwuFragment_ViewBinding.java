/*
 * Wires MainFuwuFragment's views through Butter Knife. The constructor finds each required view in
 * the source hierarchy, stores it in the fragment's fields, and gives the copy and details text
 * views click listeners that both forward to the fragment's onClick with the clicked view. unbind
 * reverses this and may run only once per binding.
 */
package com.zaldaza.cloudclass.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MainFuwuFragment_ViewBinding implements Unbinder {
  private MainFuwuFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after the
   * fragment's references are cleared.
   */
  private View viewTextCopy;

  private View viewTextDetails;

  public MainFuwuFragment_ViewBinding(final MainFuwuFragment target, View source) {
    this.target = target;

    View view;
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textDetailsAddress = Utils.findRequiredViewAsType(source, R.id.text_details_address, "field 'textDetailsAddress'", TextView.class);
    // Fetched as a plain View first because the same instance is needed both for the typed field
    // and for the listener; a missing id makes construction fail with the quoted description.
    view = Utils.findRequiredView(source, R.id.text_copy, "field 'textCopy' and method 'onClick'");
    target.textCopy = Utils.castView(view, R.id.text_copy, "field 'textCopy'", TextView.class);
    viewTextCopy = view;
    // The debouncing listener collapses rapid repeat clicks, and it captures target, so unbind
    // must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_details, "field 'textDetails' and method 'onClick'");
    target.textDetails = Utils.castView(view, R.id.text_details, "field 'textDetails'", TextView.class);
    viewTextDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutLinkExplain = Utils.findRequiredViewAsType(source, R.id.layout_link_explain, "field 'layoutLinkExplain'", RelativeLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainFuwuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAddress = null;
    target.textDetailsAddress = null;
    target.textCopy = null;
    target.textDetails = null;
    target.layoutLinkExplain = null;
    target.fragmentContainer = null;
    target.layoutTop = null;

    // Removing the listeners means these views no longer reach the fragment through the anonymous
    // classes.
    viewTextCopy.setOnClickListener(null);
    viewTextCopy = null;
    viewTextDetails.setOnClickListener(null);
    viewTextDetails = null;
  }
}
