/*
 * Colors the status bar of an activity's window on API 21 (Lollipop) and later, and does nothing
 * on older versions.
 */
package com.zaldaza.android.utilcode.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw the system bar backgrounds and must not have a translucent
            // status bar, or the color set below doesn't show.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
