/*
 * Keeps one static map from key to observer list, shared through the single instance created in
 * the static block. register adds an observer to its key's list at most once, unRegister removes
 * it, and post calls every observer listed under the key in registration order, on the thread that
 * called post.
 */
package com.zaldaza.cloudclass.observer;

import com.zaldaza.cloudclass.util.Toolkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Notification {

    private static final String TAG = "Notification";

    private static Map<String, List<IObserver>> listeners = new HashMap<>();
    private static Notification instance;
    public static synchronized Notification getInstance() {
        return instance;
    }
    static {
        instance = new Notification();
    }

    private Notification() {

    }


    public void register(String key, IObserver observer) {
        List<IObserver> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        // Registering the same observer twice under one key is ignored, so post delivers to it
        // only once.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public void unRegister(String key, IObserver observer) {
        List<IObserver> list = listeners.get(key);
        if (list != null) {
            list.remove(observer);
        }
    }

    public void post(String key, Object message) {

        Toolkit.debug(TAG, "Notification:" + key);
        List<IObserver> list = listeners.get(key);
        // Posting a key that no observer registered for does nothing.
        if (list != null) {
            for (IObserver serv : list) {
                serv.notification(key, message);
            }
        }
    }
}
