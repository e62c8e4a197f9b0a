/*
 * Wires BehaveActivity's six @BindView fields to views looked up by id beneath a root view, and
 * releases them on unbind. Each lookup uses ButterKnife's required-view helper with the field name
 * as its description. A layout that lacks one of these ids, or holds a view of another type there,
 * therefore fails when the binding is built rather than later. After unbind the activity's bound
 * fields are null, and the binding keeps no reference to the activity.
 */
package com.zaldaza.cloudclass.ui.classroom.behave;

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

public class BehaveActivity_ViewBinding implements Unbinder {
  private BehaveActivity target;

  @UiThread
  public BehaveActivity_ViewBinding(BehaveActivity target) {
    // Defaults the search root to the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehaveActivity_ViewBinding(BehaveActivity target, View source) {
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
    BehaveActivity target = this.target;
    // Nulling target on the first call makes unbind one-shot, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRank = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recycleView = null;
    target.rootView = null;
  }
}
