/*
 * Stores and reads strings, booleans and longs in one private preferences file, which is opened
 * once at construction from the context that ContextHolder holds. Each put writes through its own
 * editor with apply, so the disk write is asynchronous, while reads on the same preferences see
 * the new value at once.
 */
package com.zaldaza.android.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept on the device, in one preferences file ("shared_prefs" unless named).
 */
public class SharedPrefsUtils {

    private final SharedPreferences prefs;

    public SharedPrefsUtils() {
        this("shared_prefs");
    }

    public SharedPrefsUtils(String name) {
        prefs = ContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    /**
     * An absent key gives an empty string here, and the getters without a default give false and
     * 0.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
