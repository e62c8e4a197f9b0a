/*
 * Connects ThemeListActivity to its layout: the constructor looks up every bound view by id inside
 * a root view, casts it to the field's type and stores it on the activity. The four clickable
 * views (filter area, newest tab, hot tab, favourite icon) get a debouncing listener that forwards
 * to the activity's single onClick. unbind reverses this, nulling every field and detaching the
 * click listeners, and may run only once per binding.
 */
package com.zaldaza.cloudclass.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;

public class ThemeListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and a null here is how a second unbind is
     * detected.
     */
    private ThemeListActivity target;

    /**
     * The clickable views are kept separately so unbind can remove their listeners after the
     * activity's fields have been cleared.
     */
    private View layoutFilterView;
    private View layoutNewsView;
    private View layoutHotsView;
    private View imageFavView;

    @UiThread
    public ThemeListActivity_ViewBinding(ThemeListActivity target) {
        // Without an explicit root the window's decor view is searched, so the ids may sit
        // anywhere in the activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThemeListActivity_ViewBinding(final ThemeListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is absent or the
        // view has another type, so a layout missing any of these ids fails at bind time rather
        // than later through a null field.
        target.textNews = Utils.findRequiredViewAsType(source, R.id.text_news, "field 'textNews'", TextView.class);
        target.textHots = Utils.findRequiredViewAsType(source, R.id.text_hots, "field 'textHots'", TextView.class);
        target.textFilter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'textFilter'", TextView.class);
        // Clickable views are first found as plain views so the same instance can be cast into the
        // field and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter' and method 'onClick'");
        target.layoutFilter = Utils.castView(view, R.id.layout_filter, "field 'layoutFilter'", FrameLayout.class);
        layoutFilterView = view;
        // The debouncing listener drops a repeat click arriving before the previous one has been
        // handled, so a double tap calls onClick once; all four views share that one onClick,
        // which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_news, "field 'layoutNews' and method 'onClick'");
        target.layoutNews = Utils.castView(view, R.id.layout_news, "field 'layoutNews'", FrameLayout.class);
        layoutNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_hots, "field 'layoutHots' and method 'onClick'");
        target.layoutHots = Utils.castView(view, R.id.layout_hots, "field 'layoutHots'", FrameLayout.class);
        layoutHotsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", UnSwipeableViewPager.class);
        target.imageModuleIcon = Utils.findRequiredViewAsType(source, R.id.image_module_icon, "field 'imageModuleIcon'", ImageView.class);
        target.textModuleName = Utils.findRequiredViewAsType(source, R.id.text_module_name, "field 'textModuleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_fav, "field 'imageFav' and method 'onClick'");
        target.imageFav = Utils.castView(view, R.id.image_fav, "field 'imageFav'", ImageView.class);
        imageFavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.layoutTabs = Utils.findRequiredViewAsType(source, R.id.layout_tabs, "field 'layoutTabs'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
        target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThemeListActivity target = this.target;
        // A second call throws IllegalStateException instead of running again on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views; any use of them after
        // unbind meets a null.
        target.textNews = null;
        target.textHots = null;
        target.textFilter = null;
        target.layoutFilter = null;
        target.layoutNews = null;
        target.layoutHots = null;
        target.imageArrow = null;
        target.viewPager = null;
        target.imageModuleIcon = null;
        target.textModuleName = null;
        target.imageFav = null;
        target.layoutTop = null;
        target.toolbar = null;
        target.appbar = null;
        target.layoutTabs = null;
        target.rootView = null;
        target.textRemark = null;

        // Listeners are removed through the saved view instances, since the activity fields above
        // are already null.
        layoutFilterView.setOnClickListener(null);
        layoutFilterView = null;
        layoutNewsView.setOnClickListener(null);
        layoutNewsView = null;
        layoutHotsView.setOnClickListener(null);
        layoutHotsView = null;
        imageFavView.setOnClickListener(null);
        imageFavView = null;
    }
}
