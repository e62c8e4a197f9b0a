// Stand-in for the BJY (baijiayun) utils library (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.bjyutils.reactivex;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class RxUtils {
    private RxUtils() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    /** Emits 0 on each click of the view, from the main thread; disposing removes the click listener. */
    public static Observable<Integer> clicks(View view) {
        return Observable.create(emitter -> {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                emitter.onError(new IllegalStateException("clicks must be observed on the main thread"));
                return;
            }
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) emitter.onNext(0);
            });
            emitter.setDisposable(Disposables.fromRunnable(() -> view.setOnClickListener(null)));
        });
    }
}
