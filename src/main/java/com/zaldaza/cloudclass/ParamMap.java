package com.zaldaza.cloudclass;

import java.util.HashMap;

/** The parameters of one request, by name; a parameter put without a value is not sent (a form field can't be null). */
public class ParamMap<K, V> extends HashMap<K, V> {

    @Override
    public V put(K key, V value) {
        return value == null ? remove(key) : super.put(key, value);
    }
}
