/*
 * Binds MainCommunityFragment's pull-to-load list to the view with id pull_load_recycler_view and
 * fails fast if it is absent or wrongly typed. unbind nulls that field and the target, and a
 * second call throws IllegalStateException.
 */
package com.zaldaza.cloudclass.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.R;

public class MainCommunityFragment_ViewBinding implements Unbinder {
  private MainCommunityFragment target;

  public MainCommunityFragment_ViewBinding(MainCommunityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pull_load_recycler_view, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    MainCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
