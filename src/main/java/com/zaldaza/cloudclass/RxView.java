package com.zaldaza.cloudclass;

import android.view.View;

import io.reactivex.Observable;

/**
 * Streams of a view's events.
 */
public class RxView {

    /** One item per click of the view. */
    public static RxObservable<Object> clicks(View view) {
        return RxObservable.wrap(Observable.create(emitter -> {
            view.setOnClickListener(v -> emitter.onNext(v));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        }));
    }
}
