/*
 * Links GuideActivity's annotated fields to views found under a root view, and sends the login
 * button's clicks to onClick through a debouncing listener. unbind undoes every binding and may
 * run only once; a second call throws.
 */
package com.zaldaza.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View buttonLoginView;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // With only the activity given, the search root is its window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
        // The button view is also kept in buttonLoginView so unbind can remove its click listener
        // after the field is nulled.
        view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClick'");
        target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
        buttonLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.circleIndicator = null;
        target.buttonLogin = null;

        buttonLoginView.setOnClickListener(null);
        buttonLoginView = null;
    }
}
