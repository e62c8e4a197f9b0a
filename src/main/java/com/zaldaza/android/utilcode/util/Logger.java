/*
 * Writes player messages to the Android log under the fixed tag "Logger" unless a tag is given;
 * errors go at error level with the exception's stack trace.
 */
package com.zaldaza.android.utilcode.util;

import android.util.Log;

/**
 * Log lines of the player.
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logWithTag(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
