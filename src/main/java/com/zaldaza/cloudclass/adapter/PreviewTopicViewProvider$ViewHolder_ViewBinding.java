/*
 * Connects a PreviewTopicViewProvider.ViewHolder to the views of its item layout, and later
 * releases them. The constructor looks up each view by id in the source view and stores it in the
 * holder's matching field. unbind clears those fields and the stored target, so a binding can be
 * undone only once.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class PreviewTopicViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private PreviewTopicViewProvider.ViewHolder target;

    @UiThread
    public PreviewTopicViewProvider$ViewHolder_ViewBinding(PreviewTopicViewProvider.ViewHolder target, View source) {
        this.target = target;

        // vBttomDot is looked up as a plain View, while the other fields are checked against their
        // declared widget types. A missing id fails here, and the error names the quoted field.
        target.vBttomDot = Utils.findRequiredView(source, R.id.vBttomDot, "field 'vBttomDot'");
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textTimeLong = Utils.findRequiredViewAsType(source, R.id.text_time_long, "field 'textTimeLong'", TextView.class);
        target.itemPreview = Utils.findRequiredViewAsType(source, R.id.item_preview, "field 'itemPreview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewTopicViewProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBttomDot = null;
        target.imageIcon = null;
        target.textTitle = null;
        target.textTimeLong = null;
        target.itemPreview = null;
    }
}
