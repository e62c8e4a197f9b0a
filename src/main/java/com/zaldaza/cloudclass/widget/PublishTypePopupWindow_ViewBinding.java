/*
 * Connects PublishTypePopupWindow's layout to its onClick method. The constructor looks up five
 * required views by id in the inflated source, keeps each one, and gives it a
 * DebouncingOnClickListener that forwards the click to target.onClick. unbind removes those
 * listeners and drops every reference. Calling unbind a second time throws.
 */
package com.zaldaza.cloudclass.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class PublishTypePopupWindow_ViewBinding implements Unbinder {
  private PublishTypePopupWindow target;

  /**
   * These view fields exist so unbind can clear the listeners it set.
   */
  private View layoutBg;

  private View layoutShare;

  private View layoutReal;

  private View layoutWater;

  private View layoutHelp;

  @UiThread
  public PublishTypePopupWindow_ViewBinding(PublishTypePopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source. The message text names the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.layout_bg, "method 'onClick'");
    layoutBg = view;
    // The debouncing listener filters out rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShare, "method 'onClick'");
    layoutShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutReal, "method 'onClick'");
    layoutReal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWater, "method 'onClick'");
    layoutWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHelp, "method 'onClick'");
    layoutHelp = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous listeners that hold the popup, so a bound view
    // no longer keeps it reachable.
    layoutBg.setOnClickListener(null);
    layoutBg = null;
    layoutShare.setOnClickListener(null);
    layoutShare = null;
    layoutReal.setOnClickListener(null);
    layoutReal = null;
    layoutWater.setOnClickListener(null);
    layoutWater = null;
    layoutHelp.setOnClickListener(null);
    layoutHelp = null;
  }
}
