package com.zaldaza.cloudclass;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber of a request whose answer the screen does not need (e.g. marking a headline read):
 * the result and any error are dropped.
 */
public class SimpleSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
