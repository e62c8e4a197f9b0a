package com.zaldaza.cloudclass;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Hook receiving the stream errors no subscriber could take.
 */
public class GlobalErrorHooks {

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
