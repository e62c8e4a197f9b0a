/*
 * Delegates to ThemeColors.getVersionName, the same lookup Toolkit.getVersion uses.
 */
package com.zaldaza.cloudclass.util;

import android.content.Context;

import com.zaldaza.cloudclass.ThemeColors;

/**
 * The app's version.
 */
public class VersionUtil {

    public static String getVersionName(Context context) {
        return ThemeColors.getVersionName(context);
    }
}
