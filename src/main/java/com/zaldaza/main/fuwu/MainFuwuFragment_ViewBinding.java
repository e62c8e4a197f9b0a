/*
 * Connects MainFuwuFragment's annotated fields to views in the inflated layout and routes taps on
 * text_copy and text_details to its onClick method. Each required lookup fails with an exception
 * naming the field if the view is missing or has the wrong type. The two clickable views are also
 * kept here, so unbind can detach their listeners after clearing the fragment's fields.
 */
package com.zaldaza.main.fuwu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MainFuwuFragment_ViewBinding implements Unbinder {
    private MainFuwuFragment target;

    private View textCopyView;
    private View textDetailsView;

    @UiThread
    public MainFuwuFragment_ViewBinding(final MainFuwuFragment target, View source) {
        this.target = target;

        // Reused for the two clickable views: each is looked up once, cast for its field, kept for
        // unbind and given a listener.
        View view;
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
        target.textDetailsAddress = Utils.findRequiredViewAsType(source, R.id.text_details_address, "field 'textDetailsAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_copy, "field 'textCopy' and method 'onClick'");
        target.textCopy = Utils.castView(view, R.id.text_copy, "field 'textCopy'", TextView.class);
        textCopyView = view;
        // The debouncing listener drops further clicks that arrive before the current one has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_details, "field 'textDetails' and method 'onClick'");
        target.textDetails = Utils.castView(view, R.id.text_details, "field 'textDetails'", TextView.class);
        textDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutLinkExplain = Utils.findRequiredViewAsType(source, R.id.layout_link_explain, "field 'layoutLinkExplain'", RelativeLayout.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFuwuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.textAddress = null;
        target.textDetailsAddress = null;
        target.textCopy = null;
        target.textDetails = null;
        target.layoutLinkExplain = null;
        target.fragmentContainer = null;
        target.layoutTop = null;

        // Detaching the listeners stops later taps from reaching a fragment whose fields are now
        // null.
        textCopyView.setOnClickListener(null);
        textCopyView = null;
        textDetailsView.setOnClickListener(null);
        textDetailsView = null;
    }
}
