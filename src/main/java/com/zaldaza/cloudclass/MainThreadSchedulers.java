/*
 * Hands out RxAndroid schedulers for the main looper, or for a given looper wrapped in a
 * TaskScheduler.
 */
package com.zaldaza.cloudclass;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Schedulers of the main (UI) thread.
 */
public class MainThreadSchedulers {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler get() {
        return mainThread();
    }

    /**
     * With async true, tasks are posted as asynchronous messages, which the looper's sync barriers
     * don't hold back.
     */
    public static TaskScheduler from(Looper looper, boolean async) {
        return new TaskScheduler(AndroidSchedulers.from(looper, async));
    }
}
