/*
 * Base presenter that keeps a reference to its view, saves and restores its own state through
 * AutoStates, and registers itself with the shared EventCenter. Calling attachView stores the
 * view, subscribes to the view's lifecycle when the view is a LifecycleOwner, and then registers
 * for notifications. That lifecycle's destroy event drops the view and unregisters. Subclasses
 * still supply processExtraData, doBusiness and notification.
 */
package com.zaldaza.android.mvp;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.util.autostate.AutoStates;
import com.zaldaza.cloudclass.LifecycleTransformer;

public abstract class AbsBasePresenter<V extends BaseView> implements BasePresenter<V>, DefaultLifecycleObserver {

    protected final String TAG = getClass().getSimpleName();
    protected V view;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AutoStates.save(this, outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        AutoStates.restore(this, savedInstanceState);
    }

    /**
     * Relies on the view already being attached: before attachView or after onDestroy, view is
     * null and this call throws NullPointerException.
     */
    protected <T> LifecycleTransformer<T> bindLifecycle() {
        return view.bindLifecycle();
    }

    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Clearing the view makes isViewAttached return false, so later work can check it before
        // touching a destroyed view.
        view = null;
        EventCenter.getInstance().unregister(this);
    }

    @Override
    public void attachView(V view) {
        this.view = view;
        // Only a LifecycleOwner view adds this presenter as an observer. With any other view,
        // onDestroy is never called this way, so nothing unregisters it from EventCenter.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
        registerNotification();
    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register(this);
    }
}
