/*
 * Butter Knife binding for MakeUpSignActivity. The constructor looks up recycleView and rootView,
 * by default in the activity's decor view, and unbind clears them and may be called only once.
 */
package com.zaldaza.cloudclass.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MakeUpSignActivity_ViewBinding implements Unbinder {
  private MakeUpSignActivity target;

  @UiThread
  public MakeUpSignActivity_ViewBinding(MakeUpSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeUpSignActivity_ViewBinding(MakeUpSignActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The root_view in this layout must be a RelativeLayout, or the lookup throws.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeUpSignActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.rootView = null;
  }
}
