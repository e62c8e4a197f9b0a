/*
 * Binds ReferenceActivity's root layout, three action images and button bar by id, and routes taps
 * on help, collect and comment to ReferenceActivity.onClick. Each click listener is a ButterKnife
 * DebouncingOnClickListener, which drops a click that arrives while another bound click is still
 * being handled in the same frame. The three clickable views are also kept in fields so unbind can
 * detach their listeners and then null every bound field. A second unbind throws.
 */
package com.zaldaza.cloudclass.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ReferenceActivity_ViewBinding implements Unbinder {
  private ReferenceActivity target;

  /**
   * Held only so that unbind can remove the click listener from each view.
   */
  private View helpView;
  private View collectView;
  private View commentView;

  @UiThread
  public ReferenceActivity_ViewBinding(ReferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceActivity_ViewBinding(final ReferenceActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.activity_reference, "field 'rootView'", LinearLayout.class);
    // findRequiredView fails with the given description if the id is absent; castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.action_help, "field 'actionHelp' and method 'onClick'");
    target.actionHelp = Utils.castView(view, R.id.action_help, "field 'actionHelp'", ImageView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_collect, "field 'actionCollect' and method 'onClick'");
    target.actionCollect = Utils.castView(view, R.id.action_collect, "field 'actionCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_comment, "field 'actionComment' and method 'onClick'");
    target.actionComment = Utils.castView(view, R.id.action_comment, "field 'actionComment'", ImageView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.actionHelp = null;
    target.actionCollect = null;
    target.actionComment = null;
    target.actionButton = null;

    // Detaching the listeners stops later taps from calling onClick on an activity whose bound
    // fields were just cleared.
    helpView.setOnClickListener(null);
    helpView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
