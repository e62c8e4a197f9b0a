/*
 * Binds the RecyclerView from MyResourcesDetailActivity's layout into the activity and releases it
 * on unbind. It looks up the same id as the list page's binding.
 */
package com.zaldaza.cloudclass.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MyResourcesDetailActivity_ViewBinding implements Unbinder {
  private MyResourcesDetailActivity activity;

  @UiThread
  public MyResourcesDetailActivity_ViewBinding(MyResourcesDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyResourcesDetailActivity_ViewBinding(final MyResourcesDetailActivity activity, View source) {
    this.activity = activity;

    // Fails at bind time with an exception if the id is missing or the view is not a RecyclerView.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResourcesDetailActivity activity = this.activity;
    // Guards against a second unbind by throwing once the activity reference has been cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerView = null;
  }
}
