/*
 * Wraps an RxJava action as a Completable that runs it each time it is subscribed and completes
 * with no value.
 */
package com.zaldaza.cloudclass;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

/**
 * Background work without a result.
 */
public class AsyncTaskChain {

    public static Completable fromAction(Action action) {
        return Completable.fromAction(action);
    }
}
