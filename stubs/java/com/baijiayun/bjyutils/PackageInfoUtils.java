// Stand-in for the BJY (baijiayun) utils library (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.bjyutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class PackageInfoUtils {
    private PackageInfoUtils() {
    }

    /** The app's label. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? context.getPackageName() : label.toString();
    }
}
