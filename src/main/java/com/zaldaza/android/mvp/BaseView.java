package com.zaldaza.android.mvp;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.zaldaza.cloudclass.LifecycleTransformer;

/**
 * What a presenter may ask of any screen: its context, binding to its lifecycle and the loading
 * and message feedback the base screens draw.
 */
public interface BaseView {

    Context getContext();

    <T> LifecycleTransformer<T> bindLifecycle();

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();

    /** The loading state of the screen; the loading dialog unless the screen draws its own. */
    default void showLoadingView() {
        showLoadingDialog(null);
    }

    void showSlideMessage(String msg);

    AppCompatActivity getCompatActivity();
}
