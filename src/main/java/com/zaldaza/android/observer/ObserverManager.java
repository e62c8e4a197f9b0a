package com.zaldaza.android.observer;

/**
 * Older name of the {@link EventCenter}.
 */
public class ObserverManager {

    public static EventCenter getInstance() {
        return EventCenter.getInstance();
    }
}
