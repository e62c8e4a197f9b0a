/*
 * Connects the view fields of CourseContentListActivity to the views in its layout, and clears
 * them again later. The constructor looks up each id in a source view and stores the typed view in
 * the matching activity field. unbind then sets those same fields to null, and it can succeed only
 * once. Any field set in the constructor should also be nulled in unbind.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;

public class CourseContentListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets this to null, which is how a second
   * unbind is detected.
   */
  private CourseContentListActivity target;

  @UiThread
  public CourseContentListActivity_ViewBinding(CourseContentListActivity target) {
    // Without an explicit root, lookups search the whole window from its decor view, so the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseContentListActivity_ViewBinding(CourseContentListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.textClassScheduleTitle = Utils.findRequiredViewAsType(source, R.id.text_class_schedule_title, "field 'textClassScheduleTitle'", TextView.class);
    target.textAuditionNumber = Utils.findRequiredViewAsType(source, R.id.text_audition_number, "field 'textAuditionNumber'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.activityCourseDetail = Utils.findRequiredViewAsType(source, R.id.activity_course_detail, "field 'activityCourseDetail'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    // viewDivide is looked up without a type check, so any View class satisfies it.
    target.viewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
    target.textDuringTime = Utils.findRequiredViewAsType(source, R.id.text_remain_time, "field 'textDuringTime'", TextView.class);
    target.circle1 = Utils.findRequiredViewAsType(source, R.id.circle1, "field 'circle1'", ImageView.class);
    target.circle2 = Utils.findRequiredViewAsType(source, R.id.circle2, "field 'circle2'", ImageView.class);
    target.layoutCircle = Utils.findRequiredViewAsType(source, R.id.layout_circle, "field 'layoutCircle'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleView'", RecyclerView.class);
    target.rlaoutRemainTime = Utils.findRequiredViewAsType(source, R.id.rlaout_remain_time, "field 'rlaoutRemainTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContentListActivity target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity even though the fields
    // are still being nulled.
    this.target = null;

    // Dropping each view reference means the activity no longer keeps the layout's views
    // reachable.
    target.textClassScheduleTitle = null;
    target.textAuditionNumber = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.activityCourseDetail = null;
    target.appbar = null;
    target.swipeRefreshLayout = null;
    target.viewDivide = null;
    target.textDuringTime = null;
    target.circle1 = null;
    target.circle2 = null;
    target.layoutCircle = null;
    target.recycleView = null;
    target.rlaoutRemainTime = null;
  }
}
