/*
 * Links a PhotoListViewProvider.ViewHolder to its photo image view. The constructor finds the view
 * by id in source, and unbind nulls it after first clearing the target, so a repeated unbind
 * fails.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class PhotoListViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private PhotoListViewProvider.ViewHolder target;

    @UiThread
    public PhotoListViewProvider$ViewHolder_ViewBinding(PhotoListViewProvider.ViewHolder target, View source) {
        this.target = target;


        // Throws with the field name in the message if the id is absent or the view is not an
        // ImageView.
        target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imagePhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoListViewProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imagePhoto = null;
    }
}
