// Stand-in for the Polyv video SDK (com.easefun.polyv*, not served): only the members this app calls.
package com.easefun.polyvsdk.log;

import android.util.Log;

public final class PolyvCommonLog {
    private static boolean debug;

    private PolyvCommonLog() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
