/*
 * Bridges RxJava disposables to the app's own subtype, wrapping only those that are not already
 * one.
 */
package com.zaldaza.cloudclass;

/**
 * Handle of a running subscription (the app's name for RxJava's Disposable).
 */
public interface Disposable extends io.reactivex.disposables.Disposable {

    static Disposable from(io.reactivex.disposables.Disposable d) {
        if (d instanceof Disposable) {
            return (Disposable) d;
        }
        // The wrapper forwards both calls to d, so its state is always that of d.
        return new Disposable() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
