/*
 * Gives the inherited sizing and status-bar helpers other names. Each method forwards to one
 * inherited call, so any change in behaviour belongs in that call.
 */
package com.zaldaza.cloudclass;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen sizes (the helpers of {@link DensityUtils}) under the names some screens use.
 */
public class ScreenUtils extends DensityUtils {

    public static ViewGroup.LayoutParams getLayoutParams(Context context, int width, int height) {
        return getRatioLayoutParams(context, width, height);
    }

    public static ViewGroup.LayoutParams getRatioParams(Context context, int width, int height) {
        return getRatioLayoutParams(context, width, height);
    }

    /**
     * The activity is not used. Only the view is passed on, to the setStatusBarPadding overload
     * that takes a view rather than the activity overload below.
     */
    public static void fitStatusBar(Activity activity, View view) {
        setStatusBarPadding(view);
    }

    public static void setToolbarPadding(Activity activity, View toolbar) {
        setStatusBarPadding(toolbar);
    }

    /**
     * No view gets padding here. The activity goes to setTranslucentStatus.
     */
    public static void setStatusBarPadding(Activity activity) {
        setTranslucentStatus(activity);
    }
}
