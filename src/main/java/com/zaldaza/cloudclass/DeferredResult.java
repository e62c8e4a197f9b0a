/*
 * Wraps RxJava's Single factories so the work runs only on subscription, once for each subscriber.
 */
package com.zaldaza.cloudclass;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

/**
 * One result computed when subscribed.
 */
public class DeferredResult {

    public static <T> Single<T> create(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }

    /**
     * The source emits through the emitter it receives.
     */
    public static <T> Single<T> create(SingleOnSubscribe<T> source) {
        return Single.create(source);
    }
}
