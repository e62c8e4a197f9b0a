package com.zaldaza.cloudclass;

/**
 * Hands one value back to the caller (a chosen item, an entered text, an amount). The other
 * names call the same handler.
 */
public interface ValueCallback<T> {

    void onValue(T value);

    default void accept(T value) {
        onValue(value);
    }

    default void onCallback(T value) {
        onValue(value);
    }
}
