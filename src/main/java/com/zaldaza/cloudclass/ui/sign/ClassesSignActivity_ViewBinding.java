/*
 * Butter Knife binding that fills the three @BindView fields of ClassesSignActivity from a view
 * tree and clears them on unbind. The one-argument constructor searches the window's decor view.
 * Unbind may run only once.
 */
package com.zaldaza.cloudclass.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ClassesSignActivity_ViewBinding implements Unbinder {
  private ClassesSignActivity target;

  @UiThread
  public ClassesSignActivity_ViewBinding(ClassesSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassesSignActivity_ViewBinding(ClassesSignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassesSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshLayout = null;
    target.rootView = null;
  }
}
