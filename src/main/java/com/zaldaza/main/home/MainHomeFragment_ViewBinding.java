/*
 * Connects MainHomeFragment's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id, casts it into the fragment's field, and installs a debouncing
 * listener that sends logo, name and exit clicks to onViewClicked. unbind undoes this by clearing
 * the fields and listeners.
 */
package com.zaldaza.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;

public class MainHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a second unbind finds it null and throws
     * IllegalStateException.
     */
    private MainHomeFragment target;

    /**
     * Kept so that unbind can remove their listeners; exit has no field in the fragment and is
     * only looked up for its click.
     */
    private View imageOrgLogoView;
    private View textOrgNameView;
    private View exitView;

    @UiThread
    public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.image_org_logo, "field 'imageOrgLogo' and method 'onViewClicked'");
        target.imageOrgLogo = Utils.castView(view, R.id.image_org_logo, "field 'imageOrgLogo'", ImageView.class);
        imageOrgLogoView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable
        // has run, shared across instances, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_org_name, "field 'textOrgName' and method 'onViewClicked'");
        target.textOrgName = Utils.castView(view, R.id.text_org_name, "field 'textOrgName'", TextView.class);
        textOrgNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageOrgLogo = null;
        target.textOrgName = null;
        target.recycleView = null;
        target.swipeRefreshLayout = null;

        imageOrgLogoView.setOnClickListener(null);
        imageOrgLogoView = null;
        textOrgNameView.setOnClickListener(null);
        textOrgNameView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
