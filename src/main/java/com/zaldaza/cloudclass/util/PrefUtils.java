package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldaza.cloudclass.app.App;

/**
 * Values kept on the device (the app's "prefs" preferences): flags, play positions, one-time
 * guides.
 */
public class PrefUtils {

    private static final String FILE = "prefs";
    private static final String GUIDE_KEY = "guide_shown";
    private static final PrefUtils INSTANCE = new PrefUtils();

    public static PrefUtils getInstance() {
        return INSTANCE;
    }

    /** Opens the preferences (they open on first use anyway). */
    public static void init() {
        prefs();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Whether the one-time screen under this key has not been left yet. */
    public boolean isFirstTime(String key) {
        return getBoolean(key, true);
    }

    public void setNotFirstTime(String key) {
        putBoolean(key, false);
    }

    public boolean shouldShowGuide() {
        return isFirstTime(GUIDE_KEY);
    }

    public void markGuideShown() {
        setNotFirstTime(GUIDE_KEY);
    }
}
