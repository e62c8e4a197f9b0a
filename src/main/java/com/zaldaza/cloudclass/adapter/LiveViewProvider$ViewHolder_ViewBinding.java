/*
 * Connects a LiveViewProvider.ViewHolder to the views in its row. The constructor looks up three
 * views by id and stores them in the holder's fields, and unbind clears those fields again so the
 * holder stops referencing them.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class LiveViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private LiveViewProvider.ViewHolder target;

    @UiThread
    public LiveViewProvider$ViewHolder_ViewBinding(LiveViewProvider.ViewHolder target, View source) {
        this.target = target;


        // Each lookup fails with an exception naming the field if the id is missing from source or
        // the view has another type.
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textDescribe = Utils.findRequiredViewAsType(source, R.id.text_describe, "field 'textDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveViewProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imageIcon = null;
        target.textTitle = null;
        target.textDescribe = null;
    }
}
