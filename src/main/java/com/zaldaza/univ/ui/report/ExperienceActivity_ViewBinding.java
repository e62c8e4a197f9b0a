/*
 * Binds the three view fields of ExperienceActivity, the text_num text, the recycler list and the
 * swipe refresh layout, each of which must exist with the expected type, and nulls them again on
 * unbind. The one-argument constructor looks them up in the activity window's decor view.
 */
package com.zaldaza.univ.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ExperienceActivity_ViewBinding implements Unbinder {
  private ExperienceActivity target;

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target, View source) {
    this.target = target;

    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNum = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
