/*
 * Binds CustomerServiceActivity's views. It fills rootView and routes clicks on the back image to
 * onClick through a debouncing listener. unbind reverses both steps and can run only once.
 */
package com.zaldaza.cloudclass.ui.floatmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    private CustomerServiceActivity target;

    private View backView;

    @UiThread
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
        // With no explicit source, it searches the whole window decor view.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source,R.id.root_view,"field 'rootView'", LinearLayout.class);
        View view;
        // The view is kept in backView so that unbind can detach its listener.
        view = Utils.findRequiredView(source,R.id.image_back,"method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerServiceActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
