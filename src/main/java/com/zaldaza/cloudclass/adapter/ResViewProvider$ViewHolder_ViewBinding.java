/*
 * Connects a ResViewProvider.ViewHolder to the icon, title and description views of its row by id,
 * and unbind later nulls those fields. A view missing from the layout fails here with the field
 * named in the error, and a second unbind throws.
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

public class ResViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private ResViewProvider.ViewHolder target;

    @UiThread
    public ResViewProvider$ViewHolder_ViewBinding(ResViewProvider.ViewHolder target, View source) {
        this.target = target;

        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textDescribe = Utils.findRequiredViewAsType(source, R.id.text_describe, "field 'textDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResViewProvider.ViewHolder target = this.target;
        // Clearing target before the fields marks the binding as released, which is what makes a
        // repeated call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageIcon = null;
        target.textTitle = null;
        target.textDescribe = null;
    }
}
