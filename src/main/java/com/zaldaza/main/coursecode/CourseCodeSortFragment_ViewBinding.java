/*
 * Binds the fragment's recyclerView field to the view with id recyclerView and clears it again on
 * unbind; the constructor fails if that view is missing or is not a RecyclerView.
 */
package com.zaldaza.main.coursecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CourseCodeSortFragment_ViewBinding implements Unbinder {
    private CourseCodeSortFragment target;

    @UiThread
    public CourseCodeSortFragment_ViewBinding(CourseCodeSortFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCodeSortFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw instead of running twice.
        this.target = null;

        target.recyclerView = null;
    }
}
