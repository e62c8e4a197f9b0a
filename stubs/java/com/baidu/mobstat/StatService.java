// Stand-in for Baidu mobile statistics SDK (com.baidu.mobstat, not served): only the members this app calls.
// There is no Baidu statistics service here: pages are timed and logged locally, nothing is sent.
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class StatService {
    private static final String TAG = "StatService";
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static int flags;
    private static boolean debugOn;

    private StatService() {
    }

    public static void setOn(Context context, int exceptionFlags) {
        flags = exceptionFlags;
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static synchronized void onPageStart(Context context, String page) {
        pageStarts.put(String.valueOf(page), SystemClock.elapsedRealtime());
    }

    public static synchronized void onPageEnd(Context context, String page) {
        Long start = pageStarts.remove(String.valueOf(page));
        if (debugOn && start != null) {
            Log.d(TAG, "page " + page + " shown " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
