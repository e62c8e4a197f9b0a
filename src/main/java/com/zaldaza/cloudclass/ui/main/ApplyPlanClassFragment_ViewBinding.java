/*
 * Binds an ApplyPlanClassFragment to its layout. Seven views are looked up by id and written into
 * the fragment's fields. Three clickable views, the banner image, the copy text and the details
 * text, all forward clicks to the fragment's single onClick, which switches on the view id. Those
 * three views are kept here so unbind can remove their listeners; unbind also nulls the fields and
 * may run only once.
 */
package com.zaldaza.cloudclass.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ApplyPlanClassFragment_ViewBinding implements Unbinder {
    private ApplyPlanClassFragment target;

    private View imageStickTopView;

    private View copyView;

    private View detailsView;

    public ApplyPlanClassFragment_ViewBinding(final ApplyPlanClassFragment target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is missing or the view is not of the expected class, naming
        // the field in the message. A mismatched layout therefore fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
        target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
        target.layoutLinkExplain = Utils.findRequiredViewAsType(source, R.id.layout_link_explain, "field 'layoutLinkExplain'", RelativeLayout.class);
        target.textDetailsAddress = Utils.findRequiredViewAsType(source, R.id.text_details_address, "field 'textDetailsAddress'", TextView.class);
        // The banner image is both a field and a click source, so the same view is cast into the
        // field and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.image_stick_top, "field 'imageStickTop' and method 'onClick'");
        target.imageStickTop = Utils.castView(view, R.id.image_stick_top, "field 'imageStickTop'", ImageView.class);
        imageStickTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The copy and details views have no field in the fragment; only their click listeners are
        // bound.
        view = Utils.findRequiredView(source, R.id.text_copy, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_details, "method 'onClick'");
        detailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        final ApplyPlanClassFragment target = this.target;
        // A second call throws instead of dereferencing views that the first call already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.textEmptyDescribe = null;
        target.layoutEmptyRootView = null;
        target.layoutLinkExplain = null;
        target.textDetailsAddress = null;
        target.imageStickTop = null;

        this.target = null;
        // Removing the listeners drops the references to the fragment that the anonymous listeners
        // captured as target.
        imageStickTopView.setOnClickListener(null);
        imageStickTopView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        detailsView.setOnClickListener(null);
        detailsView = null;
    }
}
