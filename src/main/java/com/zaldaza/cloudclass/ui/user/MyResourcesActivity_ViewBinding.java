/*
 * Binds the single RecyclerView from MyResourcesActivity's layout into the activity and clears it
 * again on unbind.
 */
package com.zaldaza.cloudclass.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MyResourcesActivity_ViewBinding implements Unbinder {
  private MyResourcesActivity activity;

  @UiThread
  public MyResourcesActivity_ViewBinding(MyResourcesActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyResourcesActivity_ViewBinding(final MyResourcesActivity activity, View source) {
    this.activity = activity;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResourcesActivity activity = this.activity;
    // A second unbind call ends here with an exception, since the first call already cleared the
    // activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerView = null;
  }
}
