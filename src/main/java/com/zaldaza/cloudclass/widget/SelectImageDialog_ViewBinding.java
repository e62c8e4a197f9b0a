/*
 * Connects the views of SelectImageDialog to its fields and click handler, in the form ButterKnife
 * expects. The constructor looks up four views in the inflated source, assigns tvCancel, and
 * attaches debouncing listeners that forward clicks to target.onClick. It keeps each view so that
 * unbind can remove the listeners and drop the references. unbind works only once.
 */
package com.zaldaza.cloudclass.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SelectImageDialog_ViewBinding implements Unbinder {
    private SelectImageDialog target;

    private View cancelView;
    private View selectView;
    private View viewIconView;
    private View backgroundView;

    @UiThread
    public SelectImageDialog_ViewBinding(final SelectImageDialog target, View source) {
        this.target = target;

        View viewSource;
        // findRequiredView throws if the id is not in the layout. The description string names the
        // field and method in that error.
        viewSource = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(viewSource, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        cancelView = viewSource;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewSource = Utils.findRequiredView(source,R.id.tvSelect, "method 'onClick'");
        selectView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewSource = Utils.findRequiredView(source,R.id.tvViewIcon, "method 'onClick'");
        viewIconView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewSource = Utils.findRequiredView(source,R.id.ivBackground, "method 'onClick'");
        backgroundView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared on the first call, so a second unbind throws IllegalStateException.
        SelectImageDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCancel = null;

        // Removing the listeners drops the anonymous listeners, which still hold the dialog as
        // target.
        cancelView.setOnClickListener(null);
        cancelView = null;
        selectView.setOnClickListener(null);
        selectView = null;
        viewIconView.setOnClickListener(null);
        viewIconView = null;
        backgroundView.setOnClickListener(null);
        backgroundView = null;
    }
}
