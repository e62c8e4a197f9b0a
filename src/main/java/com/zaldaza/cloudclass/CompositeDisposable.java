package com.zaldaza.cloudclass;

/**
 * Holds a screen's running subscriptions and ends them all at once.
 */
public class CompositeDisposable implements Disposable {

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public boolean add(io.reactivex.disposables.Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
