/*
 * Binds the share-card screen's views from the given root into the activity's fields and wires two
 * image views to its onClick handler. The constructor looks up each view by id, and Utils fails
 * fast if a view is missing or has the wrong type. The two clickable views are also kept here so
 * that unbind can detach their listeners. unbind reverses the work: it clears the target, nulls
 * every bound field and removes both listeners, and it may run only once per binding.
 */
package com.zaldaza.main.study.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class ShareCardActivity_ViewBinding implements Unbinder {
    private ShareCardActivity target;

    /**
     * Kept apart from the target's field so that unbind can still reach the view after that field
     * is nulled and remove its click listener.
     */
    private View iamgeDowmView;
    private View imageShareView;

    @UiThread
    public ShareCardActivity_ViewBinding(ShareCardActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareCardActivity_ViewBinding(final ShareCardActivity target, View source) {
        this.target = target;

        // Reused for the two views that need both a field and a listener: the plain view is found
        // first, then cast for the field, and the same instance gets the listener.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.day = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.day, "field 'day'", TextView.class);
        target.month = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.month, "field 'month'", TextView.class);
        target.year = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.year, "field 'year'", TextView.class);
        target.sportsDay = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.sports_day, "field 'sportsDay'", TextView.class);
        target.sportsTime = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.sports_time, "field 'sportsTime'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.user_icon, "field 'userIcon'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.user_name, "field 'userName'", TextView.class);
        target.textBottom = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.text_bottom, "field 'textBottom'", TextView.class);
        target.imageCode = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.image_code, "field 'imageCode'", ImageView.class);
        view = Utils.findRequiredView(source, com.zaldaza.cloudclass.R.id.iamge_dowm, "field 'iamgeDowm' and method 'onClick'");
        target.iamgeDowm = Utils.castView(view, com.zaldaza.cloudclass.R.id.iamge_dowm, "field 'iamgeDowm'", ImageView.class);
        iamgeDowmView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so rapid taps reach target.onClick once. The clicked view is passed through so
        // that onClick can tell the two sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.zaldaza.cloudclass.R.id.image_share, "field 'imageShare' and method 'onClick'");
        target.imageShare = Utils.castView(view, com.zaldaza.cloudclass.R.id.image_share, "field 'imageShare'", ImageView.class);
        imageShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bgImage = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.bg_image, "field 'bgImage'", ImageView.class);
        target.imageLogo = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.image_logo, "field 'imageLogo'", ImageView.class);
        target.shareCard = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.share_card, "field 'shareCard'", LinearLayout.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.layout_root, "field 'layoutRoot'", ConstraintLayout.class);
        target.text1 = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.text3, "field 'text3'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.text4, "field 'text4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareCardActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing, because target has
        // already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset so that the check above catches any later call.
        this.target = null;

        target.title = null;
        target.day = null;
        target.month = null;
        target.year = null;
        target.sportsDay = null;
        target.sportsTime = null;
        target.userIcon = null;
        target.userName = null;
        target.textBottom = null;
        target.imageCode = null;
        target.iamgeDowm = null;
        target.imageShare = null;
        target.bgImage = null;
        target.imageLogo = null;
        target.shareCard = null;
        target.layoutRoot = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;

        // Listeners are removed from the stored views, not from the target's fields, which are
        // already null at this point.
        iamgeDowmView.setOnClickListener(null);
        iamgeDowmView = null;
        imageShareView.setOnClickListener(null);
        imageShareView = null;
    }
}
