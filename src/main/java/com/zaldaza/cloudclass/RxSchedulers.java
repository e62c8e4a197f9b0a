package com.zaldaza.cloudclass;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * The threads of the screens' streams: io work with results on the main thread (the steps of
 * {@link RxTransformers}), the two schedulers, and the exam countdown.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return RxTransformers.ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applyIoMain() {
        return RxTransformers.ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return RxTransformers.ioToMain();
    }

    public static Scheduler io() {
        return IoSchedulers.io();
    }

    public static Scheduler mainThread() {
        return MainThreadSchedulers.mainThread();
    }

    /** The main thread: the player polls read and update the screen there. */
    public static Scheduler scheduler() {
        return MainThreadSchedulers.mainThread();
    }

    public static RxObservable<Integer> countdown(int seconds) {
        return RxTransformers.countdown(seconds);
    }

    public static void dispose(Disposable disposable) {
        RxTransformers.dispose(disposable);
    }
}
