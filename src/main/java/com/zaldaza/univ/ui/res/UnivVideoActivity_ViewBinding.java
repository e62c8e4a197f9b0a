/*
 * Binds the video screen's container, tab layout, pager and help text into the activity's fields,
 * and clears them in unbind, which may run only once.
 */
package com.zaldaza.univ.ui.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class UnivVideoActivity_ViewBinding implements Unbinder {
    private UnivVideoActivity target;

    @UiThread
    public UnivVideoActivity_ViewBinding(UnivVideoActivity target) {
        // The decor view is the lookup root, so any id in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnivVideoActivity_ViewBinding(UnivVideoActivity source, View view) {
        // Here source is the activity being bound and view is the root searched for ids; each
        // lookup throws if its id is missing or of the wrong type.
        this.target = source;

        source.videoContainer = Utils.findRequiredViewAsType(view, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
        source.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        source.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", UnSwipeableViewPager.class);
        source.textHelp = Utils.findRequiredViewAsType(view, R.id.action_help, "field 'textHelp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnivVideoActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoContainer = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.textHelp= null;
    }
}
