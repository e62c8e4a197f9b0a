package com.zaldaza.android.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context, kept for helpers that have no context of their own.
 */
public class ContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
