/*
 * Connects CaseAnalysisQuizActivity's fields to their views and routes clicks on its three action
 * icons to its onClick. The constructor finds each required view in the given root, assigns it and
 * attaches a debouncing listener that forwards the click. unbind clears the fields and removes the
 * listeners, and may run only once.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CaseAnalysisQuizActivity_ViewBinding implements Unbinder {
  private CaseAnalysisQuizActivity target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners.
   */
  private View view2131296322;

  private View view2131296308;

  private View view2131296307;

  @UiThread
  public CaseAnalysisQuizActivity_ViewBinding(CaseAnalysisQuizActivity target) {
    // With no root given, the lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAnalysisQuizActivity_ViewBinding(final CaseAnalysisQuizActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is missing or has the wrong type, so the layout must
    // contain all four ids.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.action_help, "field 'actionHelp' and method 'onClick'");
    target.actionHelp = Utils.castView(view, R.id.action_help, "field 'actionHelp'", ImageView.class);
    view2131296322 = view;
    // The debouncing listener drops repeat taps that come in quick succession, and each accepted
    // tap is passed to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_collect, "field 'actionCollect' and method 'onClick'");
    target.actionCollect = Utils.castView(view, R.id.action_collect, "field 'actionCollect'", ImageView.class);
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_comment, "field 'actionComment' and method 'onClick'");
    target.actionComment = Utils.castView(view, R.id.action_comment, "field 'actionComment'", ImageView.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAnalysisQuizActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.actionHelp = null;
    target.actionCollect = null;
    target.actionComment = null;

    // Removing the listeners drops their references to the activity.
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
  }
}
