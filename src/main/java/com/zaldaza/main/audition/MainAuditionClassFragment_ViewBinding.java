/*
 * Binds the tab bar and pager of MainAuditionClassFragment from its layout and releases them in
 * unbind. Lookups fail fast when an id is missing or has the wrong type, and a second unbind
 * throws because the first one clears the target reference.
 */
package com.zaldaza.main.audition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MainAuditionClassFragment_ViewBinding implements Unbinder {
    private MainAuditionClassFragment target;

    @UiThread
    public MainAuditionClassFragment_ViewBinding(MainAuditionClassFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainAuditionClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
