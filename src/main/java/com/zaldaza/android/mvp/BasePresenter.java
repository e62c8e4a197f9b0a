/*
 * Contract for a presenter: it is bound to a view, loads extra data, runs its work, saves and
 * restores state, and gets key/value notifications.
 */
package com.zaldaza.android.mvp;

import android.os.Bundle;

import com.zaldaza.android.observer.IObserver;

public interface BasePresenter<V extends BaseView> extends IObserver {

    void attachView(V view);

    void processExtraData(Bundle extraData);

    void doBusiness();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void registerNotification();
}
