/*
 * Sets a view holder's title field to the TextView found under the support library's title id and
 * clears that field on unbind; a missing or mistyped view makes the constructor fail.
 */
package com.zaldaza.main.coursecode.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SortSelectViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private SortSelectViewBinder.ViewHolder target;

    @UiThread
    public SortSelectViewBinder$ViewHolder_ViewBinding(SortSelectViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortSelectViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first lets the check above catch a repeated unbind.
        this.target = null;

        target.title = null;
    }
}
