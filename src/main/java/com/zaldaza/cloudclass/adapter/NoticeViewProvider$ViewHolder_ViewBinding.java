/*
 * Binds the single text view of a NoticeViewProvider.ViewHolder by id in the constructor and
 * clears it in unbind.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class NoticeViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private NoticeViewProvider.ViewHolder target;

    @UiThread
    public NoticeViewProvider$ViewHolder_ViewBinding(NoticeViewProvider.ViewHolder target, View source) {
        this.target = target;


        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeViewProvider.ViewHolder target = this.target;
        // A second unbind call on the same binding throws here, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.text = null;
    }
}
