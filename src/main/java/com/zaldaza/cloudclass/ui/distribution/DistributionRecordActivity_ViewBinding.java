/*
 * Looks up the views that DistributionRecordActivity declares with @BindView and stores them in
 * its fields, then clears them again on unbind. findRequiredViewAsType fails if an id is absent
 * from the layout or the view has the wrong type.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class DistributionRecordActivity_ViewBinding implements Unbinder {
  private DistributionRecordActivity target;

  @UiThread
  public DistributionRecordActivity_ViewBinding(DistributionRecordActivity target) {
    // Binding against the window's decor view searches the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionRecordActivity_ViewBinding(DistributionRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionRecordActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbind.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
