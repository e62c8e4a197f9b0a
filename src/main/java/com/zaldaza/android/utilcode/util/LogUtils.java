/*
 * Sends debug-level lines to the Android log under the caller's tag; d and debug make the same
 * call.
 */
package com.zaldaza.android.utilcode.util;

import android.util.Log;

/**
 * Debug log lines.
 */
public class LogUtils {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
