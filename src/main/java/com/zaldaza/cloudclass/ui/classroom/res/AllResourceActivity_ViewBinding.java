/*
 * Binds the four views that AllResourceActivity declares with @BindView by looking up each id
 * under a source view, which defaults to the window's decor view. Every lookup is required, so a
 * missing id or a view of the wrong type throws instead of leaving the field null. unbind clears
 * all four fields and the stored target.
 */
package com.zaldaza.cloudclass.ui.classroom.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AllResourceActivity_ViewBinding implements Unbinder {
  private AllResourceActivity target;

  @UiThread
  public AllResourceActivity_ViewBinding(AllResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllResourceActivity_ViewBinding(AllResourceActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllResourceActivity target = this.target;
    // The target is set to null on the first unbind, which is how a repeated call is detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshLayout = null;
    target.layoutEmptyRootView = null;
    target.textEmptyDescribe = null;
  }
}
