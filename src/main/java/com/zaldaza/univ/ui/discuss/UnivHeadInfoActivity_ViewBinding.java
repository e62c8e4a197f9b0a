/*
 * Connects UnivHeadInfoActivity's view fields to their views and clears them again later. The
 * constructor looks up each bound id under a source view, by default the window's decor view, and
 * assigns the typed result to the matching activity field. unbind sets the same fields to null so
 * the activity no longer holds the views.
 */
package com.zaldaza.univ.ui.discuss;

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

public class UnivHeadInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target activity until unbind; null afterwards marks the binding as cleared.
   */
  private UnivHeadInfoActivity activity;

  @UiThread
  public UnivHeadInfoActivity_ViewBinding(UnivHeadInfoActivity activity) {
    // Uses the whole window as the lookup root, so it must run after the activity's content view
    // has been set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UnivHeadInfoActivity_ViewBinding(UnivHeadInfoActivity activity, View source) {
    this.activity = activity;

    // Each lookup requires the id to exist under source with the given type, and the quoted field
    // name is used in the error reported when it does not.
    activity.background = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'background'", ImageView.class);
    activity.background_blur = Utils.findRequiredViewAsType(source, R.id.image_background_blur, "field 'background_blur'", ImageView.class);
    activity.vCircle = Utils.findRequiredView(source, R.id.vCircle, "field 'vCircle'");
    activity.imageUserIcon = Utils.findRequiredViewAsType(source, R.id.image_user_icon, "field 'imageUserIcon'", ImageView.class);
    activity.textViewNickName = Utils.findRequiredViewAsType(source, R.id.textView_nickName, "field 'textViewNickName'", TextView.class);
    activity.textPostNum = Utils.findRequiredViewAsType(source, R.id.text_postNum, "field 'textPostNum'", TextView.class);
    activity.reHead = Utils.findRequiredViewAsType(source, R.id.relativeLayout_head, "field 'reHead'", RelativeLayout.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    activity.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivHeadInfoActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Resets every field bound in the constructor; the two lists must stay in step whenever a
    // binding is added or removed.
    activity.background = null;
    activity.background_blur = null;
    activity.vCircle = null;
    activity.imageUserIcon = null;
    activity.textViewNickName = null;
    activity.textPostNum = null;
    activity.reHead = null;
    activity.toolbar = null;
    activity.collapsingToolbar = null;
    activity.appbar = null;
    activity.recyclerView = null;
    activity.swipeRefreshLayout = null;
    activity.rootView = null;
  }
}
