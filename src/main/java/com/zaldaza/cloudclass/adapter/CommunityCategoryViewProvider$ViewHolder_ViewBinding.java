/*
 * Finds the title and more TextViews of a CommunityCategoryViewProvider.ViewHolder in the row by
 * id and stores them in the holder, then nulls both on unbind. A second unbind throws because the
 * stored target is already cleared.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CommunityCategoryViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private CommunityCategoryViewProvider.ViewHolder target;

    @UiThread
    public CommunityCategoryViewProvider$ViewHolder_ViewBinding(CommunityCategoryViewProvider.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view found is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityCategoryViewProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.more = null;
    }
}
