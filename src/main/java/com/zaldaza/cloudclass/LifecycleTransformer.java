/*
 * Converts an Observable or Completable so each subscription is disposed once its LifecycleOwner
 * reaches ON_DESTROY. Both apply methods defer, so each subscriber gets its own observer slot.
 * bind registers that observer on subscribe, and unbind removes it when the stream ends, errors or
 * is disposed.
 */
package com.zaldaza.cloudclass;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/**
 * Ties a subscription to a screen: once the owner is destroyed the subscription is disposed, so
 * no callback reaches a dead screen. Without an owner the stream runs unbound.
 */
public class LifecycleTransformer<T> implements ObservableConverter<T, RxObservable<T>>, CompletableConverter<Completable> {

    private final LifecycleOwner owner;

    public LifecycleTransformer(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public RxObservable<T> apply(Observable<T> upstream) {
        if (owner == null) {
            return RxObservable.wrap(upstream);
        }
        return RxObservable.wrap(Observable.defer(() -> {
            // A one-element array lets the subscribe and finally callbacks share the observer that
            // bind creates later.
            GenericLifecycleObserver[] ref = new GenericLifecycleObserver[1];
            return upstream.doOnSubscribe(d -> bind(d, ref)).doFinally(() -> unbind(ref[0]));
        }));
    }

    @Override
    public Completable apply(Completable upstream) {
        return owner == null ? upstream : Completable.defer(() -> {
            GenericLifecycleObserver[] ref = new GenericLifecycleObserver[1];
            return upstream.doOnSubscribe(d -> bind(d, ref)).doFinally(() -> unbind(ref[0]));
        });
    }

    private void unbind(GenericLifecycleObserver observer) {
        if (observer != null) {
            owner.getLifecycle().removeObserver(observer);
        }
    }

    private void bind(io.reactivex.disposables.Disposable d, GenericLifecycleObserver[] ref) {
        Lifecycle lifecycle = owner.getLifecycle();
        // An owner that is already destroyed disposes at once and registers nothing, which leaves
        // the slot null for unbind.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            d.dispose();
            return;
        }
        lifecycle.addObserver(ref[0] = new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The later unbind from doFinally repeats this removal, which then does
                    // nothing.
                    source.getLifecycle().removeObserver(this);
                    d.dispose();
                }
            }
        });
    }
}
