// Stand-in for Umeng common SDK (com.umeng.commonsdk, not served): only the members this app calls.
// Keeps the configuration; there is no Umeng analytics service here, so nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;
    private static boolean preInitialized;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String ch) {
        appKey = key;
        channel = ch;
        preInitialized = true;
    }

    public static void init(Context context, String key, String ch, int deviceType, String pushSecret) {
        appKey = key;
        channel = ch;
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }
}
