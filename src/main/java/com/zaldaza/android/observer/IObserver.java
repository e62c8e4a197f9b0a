/*
 * Lifecycle observer that also accepts key/value notifications.
 */
package com.zaldaza.android.observer;

import android.arch.lifecycle.LifecycleObserver;

public interface IObserver extends LifecycleObserver {

    void notification(String key, Object value);
}
