package com.zaldaza.android.observer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide keyed notifications. An observer listens to the keys of its {@link ObserverKey}
 * (register(observer)) or to keys given one by one; a post reaches every observer of its key on
 * the main thread.
 */
public class EventCenter {

    private static final EventCenter INSTANCE = new EventCenter();

    private final Map<String, List<IObserver>> observers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    /** Listens to the keys named by the observer's {@link ObserverKey}, if any. */
    public void register(IObserver observer) {
        ObserverKey keys = observer.getClass().getAnnotation(ObserverKey.class);
        if (keys != null) {
            for (String key : keys.value()) {
                register(key, observer);
            }
        }
    }

    public synchronized void register(String key, IObserver observer) {
        List<IObserver> list = observers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(key, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public void registerObserver(String key, IObserver observer) {
        register(key, observer);
    }

    public void addListener(String key, IObserver observer) {
        register(key, observer);
    }

    public void addObserver(String key, IObserver observer) {
        register(key, observer);
    }

    /** Stops all notifications to the observer. */
    public synchronized void unregister(IObserver observer) {
        for (List<IObserver> list : observers.values()) {
            list.remove(observer);
        }
    }

    public synchronized void unregister(String key, IObserver observer) {
        List<IObserver> list = observers.get(key);
        if (list != null) {
            list.remove(observer);
        }
    }

    public void unRegister(String key, IObserver observer) {
        unregister(key, observer);
    }

    public void unregisterObserver(String key, IObserver observer) {
        unregister(key, observer);
    }

    public void removeObserver(String key, IObserver observer) {
        unregister(key, observer);
    }

    /** Notifies the observers of the key; from another thread the delivery moves to the main thread. */
    public void post(String key, Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> post(key, value));
            return;
        }
        List<IObserver> list;
        synchronized (this) {
            List<IObserver> registered = observers.get(key);
            if (registered == null) {
                return;
            }
            list = new ArrayList<>(registered);
        }
        for (IObserver observer : list) {
            observer.notification(key, value);
        }
    }

    public void notifyObservers(String key, Object value) {
        post(key, value);
    }

    public void postNotification(String key, Object value) {
        post(key, value);
    }
}
