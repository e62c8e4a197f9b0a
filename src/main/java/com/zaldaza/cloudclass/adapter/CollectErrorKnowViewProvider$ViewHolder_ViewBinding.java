/*
 * Looks up each view of a CollectErrorKnowViewProvider.ViewHolder inside the inflated row by
 * resource id and stores it in the matching holder field, then sets those fields back to null on
 * unbind. The constructor runs on the UI thread and must finish before any holder field is read.
 * unbind may run only once, because a second call finds the stored target already null and throws.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CollectErrorKnowViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private CollectErrorKnowViewProvider.ViewHolder target;

    @UiThread
    public CollectErrorKnowViewProvider$ViewHolder_ViewBinding(CollectErrorKnowViewProvider.ViewHolder target, View source) {
        this.target = target;

        // vBttomDot and vBottom are looked up as plain View with no type check, and the rest are
        // checked against the given class. A missing id throws at bind time, naming the quoted
        // field in the message, rather than leaving the field null.
        target.vBttomDot = Utils.findRequiredView(source, R.id.vBttomDot, "field 'vBttomDot'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvknowName = Utils.findRequiredViewAsType(source, R.id.tvknowName, "field 'tvknowName'", TextView.class);
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.tvQueCounts = Utils.findRequiredViewAsType(source, R.id.tvQueCounts, "field 'tvQueCounts'", TextView.class);
        target.tvCheckAnswer = Utils.findRequiredViewAsType(source, R.id.tvCheckAnswer, "field 'tvCheckAnswer'", TextView.class);
        target.reCheckAnswer = Utils.findRequiredViewAsType(source, R.id.reCheckAnswer, "field 'reCheckAnswer'", RelativeLayout.class);
        target.tvEnterAnswer = Utils.findRequiredViewAsType(source, R.id.tvEnterAnswer, "field 'tvEnterAnswer'", TextView.class);
        target.reEnterAnswer = Utils.findRequiredViewAsType(source, R.id.reEnterAnswer, "field 'reEnterAnswer'", RelativeLayout.class);
        target.llLimit = Utils.findRequiredViewAsType(source, R.id.llLimit, "field 'llLimit'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        // vDivider is bound as a RelativeLayout, so the layout element with this id must be of
        // that type or the typed lookup throws.
        target.vDivider = Utils.findRequiredViewAsType(source, R.id.vDivider, "field 'vDivider'", RelativeLayout.class);
        target.vBottom = Utils.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
        target.llKnow = Utils.findRequiredViewAsType(source, R.id.llKnow, "field 'llKnow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectErrorKnowViewProvider.ViewHolder target = this.target;
        // The target is copied to a local and the field cleared before the views are released, so
        // a repeat call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means the holder no longer keeps the row's views reachable
        // through these references after unbind.
        target.vBttomDot = null;
        target.ivIcon = null;
        target.tvknowName = null;
        target.imageIcon = null;
        target.tvQueCounts = null;
        target.tvCheckAnswer = null;
        target.reCheckAnswer = null;
        target.tvEnterAnswer = null;
        target.reEnterAnswer = null;
        target.llLimit = null;
        target.llContainer = null;
        target.vDivider = null;
        target.vBottom = null;
        target.llKnow = null;
    }
}
