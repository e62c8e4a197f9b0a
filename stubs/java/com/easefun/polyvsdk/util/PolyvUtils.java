// Stand-in for the Polyv video SDK (com.easefun.polyv*, not served): only the members this app calls.
package com.easefun.polyvsdk.util;

import android.os.Build;

public final class PolyvUtils {
    private PolyvUtils() {
    }

    /** The user agent the player sends: the device and Android version. */
    public static String getUserAgent() {
        return "polyv-android-stand-in (" + Build.MODEL + "; Android " + Build.VERSION.RELEASE + ")";
    }
}
