/*
 * Connects NoteListActivity's annotated fields to the views in its layout, and routes clicks on
 * the two filter rows to its onClick. Each lookup is required, so a missing or wrongly typed view
 * fails during binding rather than later. unbind clears every field and click listener and can
 * only be called once.
 */
package com.zaldaza.main.study.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.SearchEditText;

public class NoteListActivity_ViewBinding implements Unbinder {
  private NoteListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View rlResView;

  private View rlClassCourseView;

  /**
   * With no root given, the binding searches the window's decor view, which holds the whole
   * activity layout.
   */
  @UiThread
  public NoteListActivity_ViewBinding(NoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteListActivity_ViewBinding(final NoteListActivity target, View source) {
    this.target = target;

    target.tvRes = Utils.findRequiredViewAsType(source, R.id.tvRes, "field 'tvRes'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlRes, "field 'rlRes' and method 'onClick'");
    target.rlRes = Utils.castView(view, R.id.rlRes, "field 'rlRes'", RelativeLayout.class);
    rlResView = view;
    // Repeated taps in quick succession are filtered out, so a double tap cannot open the resource
    // popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClassCourse = Utils.findRequiredViewAsType(source, R.id.tvClassCourse, "field 'tvClassCourse'", TextView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.ivArrow2, "field 'ivArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlClassCourse, "field 'rlClassCourse' and method 'onClick'");
    target.rlClassCourse = Utils.castView(view, R.id.rlClassCourse, "field 'rlClassCourse'", RelativeLayout.class);
    rlClassCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.icetSearch = Utils.findRequiredViewAsType(source, R.id.icet_search, "field 'icetSearch'", SearchEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteListActivity target = this.target;
    // A second call fails, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRes = null;
    target.ivArrow1 = null;
    target.rlRes = null;
    target.tvClassCourse = null;
    target.ivArrow2 = null;
    target.rlClassCourse = null;
    target.llFilter = null;
    target.icetSearch = null;
    target.tvCancel = null;
    target.textEmptyDescribe = null;
    target.layoutEmptyRootView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after it is
    // unbound.
    rlResView.setOnClickListener(null);
    rlResView = null;
    rlClassCourseView.setOnClickListener(null);
    rlClassCourseView = null;
  }
}
