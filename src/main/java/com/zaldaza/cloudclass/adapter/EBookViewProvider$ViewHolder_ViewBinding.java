/*
 * Finds the icon and title views of an EBookViewProvider.ViewHolder in the row by id and stores
 * them in the holder, then nulls both on unbind. A second unbind throws because the stored target
 * is already cleared.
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

public class EBookViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private EBookViewProvider.ViewHolder target;

    @UiThread
    public EBookViewProvider$ViewHolder_ViewBinding(EBookViewProvider.ViewHolder target, View source) {
        this.target = target;

        // The field imageIcon maps to the image_icon id; a missing id or wrong view type throws
        // here rather than leaving the field null.
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EBookViewProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageIcon = null;
        target.textTitle = null;
    }
}
