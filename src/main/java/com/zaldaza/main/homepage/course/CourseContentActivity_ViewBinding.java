/*
 * Connects CourseContentActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the three tab labels to its onViewClicked. The constructor must run before the
 * activity touches those fields; unbind reverses everything, clearing the fields and click
 * listeners and making the binding unusable.
 */
package com.zaldaza.main.homepage.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CourseContentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private CourseContentActivity target;

    /**
     * Each tab label is kept here so unbind can remove its click listener.
     */
    private View view2131296588;

    private View view2131296589;

    private View view2131296592;

    @UiThread
    public CourseContentActivity_ViewBinding(CourseContentActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseContentActivity_ViewBinding(final CourseContentActivity target, View source) {
        this.target = target;

        View view;
        // The find methods throw if the id is missing or the view has another type, so a layout
        // lacking any of these views fails at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The view is fetched once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.course, "field 'course' and method 'onViewClicked'");
        target.course = Utils.castView(view, R.id.course, "field 'course'", TextView.class);
        view2131296588 = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_detail, "field 'courseDetail' and method 'onViewClicked'");
        target.courseDetail = Utils.castView(view, R.id.course_detail, "field 'courseDetail'", TextView.class);
        view2131296589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_table, "field 'courseTable' and method 'onViewClicked'");
        target.courseTable = Utils.castView(view, R.id.course_table, "field 'courseTable'", TextView.class);
        view2131296592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseContentActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.course = null;
        target.courseDetail = null;
        target.courseTable = null;
        target.layoutTitle = null;

        // Removing listeners stops the views from keeping a reference to the activity.
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
        view2131296589.setOnClickListener(null);
        view2131296589 = null;
        view2131296592.setOnClickListener(null);
        view2131296592 = null;
    }
}
