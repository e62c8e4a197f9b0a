/*
 * Binds the sign screen's views into a DoSignActivity and clears them again. The constructor looks
 * up each id under the given root, which is the window's decor view by default. It writes each
 * view into the activity's package-visible fields and routes clicks on the sign-head frame to the
 * activity's onClick. unbind nulls those fields and detaches the listener, and it may run only
 * once per binding.
 */
package com.zaldaza.univ.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class DoSignActivity_ViewBinding implements Unbinder {
  private DoSignActivity target;

  /**
   * Keeps the sign-head view so unbind can remove its listener after the activity's own field has
   * already been nulled.
   */
  private View viewFlayoutSignHead;

  @UiThread
  public DoSignActivity_ViewBinding(DoSignActivity target) {
    // Using the decor view as the root lets the lookups find any view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoSignActivity_ViewBinding(final DoSignActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textStartSign = Utils.findRequiredViewAsType(source, R.id.text_start_sign, "field 'textStartSign'", TextView.class);
    // A single lookup serves both the field cast and the click listener, so both refer to the same
    // view object.
    view = Utils.findRequiredView(source, R.id.flayout_sign_head, "field 'flayoutSignHead' and method 'onClick'");
    target.flayoutSignHead = Utils.castView(view, R.id.flayout_sign_head, "field 'flayoutSignHead'", FrameLayout.class);
    viewFlayoutSignHead = view;
    // Butter Knife's debouncing listener absorbs a burst of repeated clicks, so onClick does not
    // fire several times from one quick tap sequence.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imageSignIcon = Utils.findRequiredViewAsType(source, R.id.image_sign_icon, "field 'imageSignIcon'", ImageView.class);
    target.textSignSituation = Utils.findRequiredViewAsType(source, R.id.text_sign_situation, "field 'textSignSituation'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DoSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the views makes a second unbind hit the exception above
    // instead of silently running again.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.textStartSign = null;
    target.flayoutSignHead = null;
    target.imageSignIcon = null;
    target.textSignSituation = null;

    // The listener is removed so the view no longer holds the activity through the anonymous click
    // callback.
    viewFlayoutSignHead.setOnClickListener(null);
    viewFlayoutSignHead = null;
  }
}
