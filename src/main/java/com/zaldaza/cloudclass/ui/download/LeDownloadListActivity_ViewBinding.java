/*
 * Binds the six views of LeDownloadListActivity and wires the select-all and delete texts to its
 * onClick. Each click listener is a ButterKnife DebouncingOnClickListener, which drops a click
 * that arrives before the previous one has been handled. It forwards the clicked view, so onClick
 * can switch on the view's id. The two clickable views are kept in fields so unbind can remove
 * their listeners.
 */
package com.zaldaza.cloudclass.ui.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class LeDownloadListActivity_ViewBinding implements Unbinder {
  private LeDownloadListActivity target;

  /**
   * Held only so unbind can detach the listener set in the constructor.
   */
  private View selectAllView;
  private View deleteView;

  @UiThread
  public LeDownloadListActivity_ViewBinding(LeDownloadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeDownloadListActivity_ViewBinding(final LeDownloadListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The same local is reused for both clickable views; each is found once, cast to TextView for
    // its field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.text_select_all, "field 'textSelectAll' and method 'onClick'");
    target.textSelectAll = Utils.castView(view, R.id.text_select_all, "field 'textSelectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onClick'");
    target.textDelete = Utils.castView(view, R.id.text_delete, "field 'textDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textSelected = Utils.findRequiredViewAsType(source, R.id.text_selected, "field 'textSelected'", TextView.class);
    // viewLine is bound as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeDownloadListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textSelectAll = null;
    target.textDelete = null;
    target.textSelected = null;
    target.viewLine = null;
    target.rlBottom = null;

    // Removing the listeners stops a late click from calling onClick on an activity whose bound
    // views are already null.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
