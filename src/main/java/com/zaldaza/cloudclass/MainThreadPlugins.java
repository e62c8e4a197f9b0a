/*
 * Passes an RxAndroid hook that picks the main-thread scheduler: the handler gets a Callable for
 * the default scheduler and returns the one to use.
 */
package com.zaldaza.cloudclass;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.functions.Function;

/**
 * Hook choosing the main-thread scheduler.
 */
public class MainThreadPlugins {

    public static void setInitMainThreadSchedulerHandler(Function<Callable<Scheduler>, Scheduler> handler) {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(handler);
    }
}
