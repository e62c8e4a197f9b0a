// Stand-in for Umeng common SDK (com.umeng.commonsdk, not served): only the members this app calls.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class UMUtils {
    private UMUtils() {
    }

    /** The channel named by the manifest's UMENG_CHANNEL meta-data, or "" when there is none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object v = ai.metaData == null ? null : ai.metaData.get("UMENG_CHANNEL");
            return v == null ? "" : String.valueOf(v);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
