package com.zaldaza.cloudclass;

/**
 * A value that may be absent, for streams that can't carry null.
 */
public class Optional2<T> {

    private final T value;

    private Optional2(T value) {
        this.value = value;
    }

    public static <T> Optional2<T> ofNullable(T value) {
        return new Optional2<>(value);
    }

    public T get() {
        return value;
    }

    public T getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }
}
