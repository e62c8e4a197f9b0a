/*
 * Stores each media key's last play position in milliseconds in the private "play_position"
 * preferences of the application context.
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the user left each video or audio (ms), by media key, kept across starts.
 */
public final class PlayPositionHelper {

    private static final String PREFS = "play_position";

    private PlayPositionHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getLastPosition(Context context, String key) {
        // A null key, or a key that was never stored, gives 0, the start; a null key is never
        // written.
        return key == null ? 0 : prefs(context).getLong(key, 0);
    }

    public static void setLastPosition(Context context, String key, long position) {
        if (key != null) {
            prefs(context).edit().putLong(key, position).apply();
        }
    }
}
