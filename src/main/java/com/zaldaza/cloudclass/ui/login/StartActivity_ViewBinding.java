/*
 * Binds a StartActivity to its layout. The constructor looks up the start image and the countdown
 * progress view by id and stores them in the activity's fields. Clicks on either view go to the
 * same onViewClicked handler. Both views are kept here so that unbind can detach their listeners
 * and null the fields, and unbind may run only once.
 */
package com.zaldaza.cloudclass.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.CountDownProgressView;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    private View imageStartView;

    private View countDownView;

    public StartActivity_ViewBinding(final StartActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if source has no view with this id, so a layout that lacks it
        // fails at bind time rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.image_start, "field 'imageStart' and method 'onViewClicked'");
        target.imageStart = Utils.castView(view, R.id.image_start, "field 'imageStart'", ImageView.class);
        imageStartView = view;
        // The debouncing listener ignores a click that comes right after another one, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.countdownProgressView, "field 'countDownProgressView' and method 'onViewClicked'");
        target.countDownProgressView = Utils.castView(view, R.id.countdownProgressView, "field 'countDownProgressView'", CountDownProgressView.class);
        countDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        final StartActivity target = this.target;
        if (target == null) {
            // A second call finds target already null and throws, instead of dereferencing the
            // view references that the first call cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imageStart = null;
        target.countDownProgressView = null;

        this.target = null;
        imageStartView.setOnClickListener(null);
        imageStartView = null;
        countDownView.setOnClickListener(null);
        countDownView = null;
    }
}
