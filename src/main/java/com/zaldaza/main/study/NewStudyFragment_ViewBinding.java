/*
 * Binds the fragment's ten view fields by id within source and routes taps on the scan icon, title
 * and message area to the fragment's onClick, which switches on the view id. The three clickable
 * views are also kept here, so that unbind can detach their listeners after it nulls every field
 * on the fragment. A missing view or a wrong type makes findRequiredView, castView or
 * findRequiredViewAsType throw at bind time.
 */
package com.zaldaza.main.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class NewStudyFragment_ViewBinding implements Unbinder {
  private NewStudyFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View imageCodeView;

  private View layoutTitleView;

  private View layoutMessageView;

  @UiThread
  public NewStudyFragment_ViewBinding(final NewStudyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView keeps the plain View, which is needed both for the listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onClick'");
    target.imageCode = Utils.castView(view, R.id.image_code, "field 'imageCode'", ImageView.class);
    imageCodeView = view;
    // The debouncing listener ignores further taps until the current one has been dispatched; all
    // three listeners forward to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    target.imageRightArrow = Utils.findRequiredViewAsType(source, R.id.image_right_arrow, "field 'imageRightArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle' and method 'onClick'");
    target.layoutTitle = Utils.castView(view, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    layoutTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageMessage = Utils.findRequiredViewAsType(source, R.id.image_message, "field 'imageMessage'", ImageView.class);
    target.orgBadge = Utils.findRequiredViewAsType(source, R.id.org_badge, "field 'orgBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'onClick'");
    target.layoutMessage = Utils.castView(view, R.id.layout_message, "field 'layoutMessage'", FrameLayout.class);
    layoutMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This id comes from another library's R class, so the layout must contain a view with that
    // library's id.
    target.scrollView = Utils.findRequiredViewAsType(source, com.jaeger.library.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.imageCode = null;
    target.courseName = null;
    target.imageRightArrow = null;
    target.layoutTitle = null;
    target.imageMessage = null;
    target.orgBadge = null;
    target.layoutMessage = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners stops these views from holding references to the fragment.
    imageCodeView.setOnClickListener(null);
    imageCodeView = null;
    layoutTitleView.setOnClickListener(null);
    layoutTitleView = null;
    layoutMessageView.setOnClickListener(null);
    layoutMessageView = null;
  }
}
