/*
 * Binds each @BindView field of HeadInfoActivity to its view by id and clears those fields again
 * in unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any root it is given. Every lookup is required, so a missing id or a view of the
 * wrong type fails at construction with a message naming the field. unbind may run once; a second
 * call throws.
 */
package com.zaldaza.cloudclass.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class HeadInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null to mark the bindings as cleared.
   */
  private HeadInfoActivity target;

  @UiThread
  public HeadInfoActivity_ViewBinding(HeadInfoActivity target) {
    // The decor view is the window's root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadInfoActivity_ViewBinding(HeadInfoActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error message if the view is missing or has another
    // type.
    target.background = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'background'", ImageView.class);
    target.background_blur = Utils.findRequiredViewAsType(source, R.id.image_background_blur, "field 'background_blur'", ImageView.class);
    // vCircle is declared as a plain View, so it is looked up without a type check.
    target.vCircle = Utils.findRequiredView(source, R.id.vCircle, "field 'vCircle'");
    target.imageUserIcon = Utils.findRequiredViewAsType(source, R.id.image_user_icon, "field 'imageUserIcon'", ImageView.class);
    target.textViewNickName = Utils.findRequiredViewAsType(source, R.id.textView_nickName, "field 'textViewNickName'", TextView.class);
    target.textPostNum = Utils.findRequiredViewAsType(source, R.id.text_postNum, "field 'textPostNum'", TextView.class);
    target.reHead = Utils.findRequiredViewAsType(source, R.id.relativeLayout_head, "field 'reHead'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no view references after unbind.
    target.background = null;
    target.background_blur = null;
    target.vCircle = null;
    target.imageUserIcon = null;
    target.textViewNickName = null;
    target.textPostNum = null;
    target.reHead = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rootView = null;
  }
}
