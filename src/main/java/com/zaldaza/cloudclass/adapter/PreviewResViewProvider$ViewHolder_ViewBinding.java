/*
 * Binds the five row views of a PreviewResViewProvider.ViewHolder. The constructor fills the
 * holder's fields by id from source, and unbind clears the stored target before nulling the same
 * fields, so the holder no longer references the row's views.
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

public class PreviewResViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private PreviewResViewProvider.ViewHolder target;

    @UiThread
    public PreviewResViewProvider$ViewHolder_ViewBinding(PreviewResViewProvider.ViewHolder target, View source) {
        this.target = target;


        // The bottom-dot view is fetched untyped because the holder field is a plain View; the
        // typed lookups fail with the field name if the view has another class.
        target.vBttomDot = Utils.findRequiredView(source, R.id.vBttomDot, "field 'vBttomDot'");
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textTimeLong = Utils.findRequiredViewAsType(source, R.id.text_time_long, "field 'textTimeLong'", TextView.class);
        target.itemPreview = Utils.findRequiredViewAsType(source, R.id.item_preview, "field 'itemPreview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewResViewProvider.ViewHolder target = this.target;
        // Throws on a second unbind, because the first call has set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.vBttomDot = null;
        target.imageIcon = null;
        target.textTitle = null;
        target.textTimeLong = null;
        target.itemPreview = null;
    }
}
