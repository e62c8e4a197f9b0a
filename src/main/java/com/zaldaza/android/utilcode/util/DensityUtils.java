/*
 * Converts between dp and pixels, reads the sizes of the screen and its bars from resources, and
 * adjusts screens. setCustomDensity rewrites an activity's display metrics so that 360dp spans the
 * screen width. setTranslucentStatus lets content draw under a transparent status bar, and
 * setStatusBarPadding or adaptView then pad views clear of the system bars. Views inflated after
 * the density change use the new metrics. Most public methods are aliases that forward to one of
 * these.
 */
package com.zaldaza.android.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Sizes of the screen: dp to pixels, screen and bar sizes, the status bar drawn over by the
 * screens (transparent, with the toolbar moved below it), and the screen density set so the
 * design width of 360dp fills the screen.
 */
public class DensityUtils {

    private static final float DESIGN_WIDTH_DP = 360f;

    // region dp and pixels

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which becomes 28 pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        // Reads the system's metrics, not the activity metrics that setCustomDensity changes.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int px2dip(Context context, float px) {
        // Rounds the same way: 28 pixels at density 2.75 is 10.18, which gives 10dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // endregion

    // region screen

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static int getScreenOrientation(Context context) {
        return getOrientation(context);
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        // Looks the dimension up by name in the platform's resources. An unknown name gives id 0,
        // and the method returns 0 instead of throwing.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Full width, and the height that keeps the given width:height ratio. */
    public static ViewGroup.LayoutParams getRatioLayoutParams(Context context, int width, int height) {
        // Uses integer arithmetic on the screen width: on a 1080-pixel screen, 16:9 gives 1080 × 9
        // / 16 = 607. width must not be 0.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenWidth(context) * height / width);
    }

    public static ViewGroup.LayoutParams getAspectLayoutParams(Context context, int width, int height) {
        return getRatioLayoutParams(context, width, height);
    }

    // endregion

    // region density

    /** Sets the screen's density so that 360dp span the screen width. */
    public static void setCustomDensity(Activity activity) {
        DisplayMetrics app = activity.getApplication().getResources().getDisplayMetrics();
        // The width comes from the application's metrics. On a 1080-pixel-wide screen, density
        // becomes 1080 / 360 = 3.0 and densityDpi becomes 480.
        float density = app.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the user's font scale. A system density of 2.75 with a scaledDensity of 3.025 is a
        // scale of 1.1, so a new density of 3.0 gives a scaledDensity of 3.3.
        float scaledDensity = density * (app.scaledDensity / app.density);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        // 160 dpi corresponds to density 1.0.
        metrics.densityDpi = (int) (160 * density);
    }

    public static void adaptActivity(Activity activity) {
        setCustomDensity(activity);
    }

    public static void adjustDensity(Activity activity) {
        setCustomDensity(activity);
    }

    public static void setupActivity(Activity activity) {
        setCustomDensity(activity);
    }

    /** Keeps a bottom view clear of the navigation bar. */
    public static void adaptView(View view) {
        // Adds to the existing bottom padding, so calling it twice on one view adds the bar height
        // twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + getNavigationBarHeight(view.getContext()));
    }

    public static void setupView(View view) {
        adaptView(view);
    }

    // endregion

    // region status bar

    /** The screen draws under a transparent status bar. */
    public static void setTranslucentStatus(Activity activity) {
        // Below Lollipop nothing changes, because setStatusBarColor does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing the translucent flag and adding the bar-backgrounds flag are what make
            // setStatusBarColor take effect. The LAYOUT_FULLSCREEN and LAYOUT_STABLE flags lay the
            // content out under the bar, which is why views then need setStatusBarPadding.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static void initStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    /** Moves a view's content below the status bar the screen draws under. */
    public static void setStatusBarPadding(View view) {
        // Adds the bar height to the current top padding on each call, so it must be applied once
        // per view.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setToolbarPadding(View toolbar) {
        setStatusBarPadding(toolbar);
    }

    public static void fitStatusBar(View view) {
        setStatusBarPadding(view);
    }

    public static void fitToolbar(View toolbar) {
        setStatusBarPadding(toolbar);
    }

    public static void adjustToolbar(View toolbar) {
        setStatusBarPadding(toolbar);
    }

    public static void adaptToolbar(View toolbar) {
        setStatusBarPadding(toolbar);
    }

    public static void adjustStatusBarHeight(View view) {
        setStatusBarPadding(view);
    }

    /**
     * Hides or shows the status bar through FLAG_FULLSCREEN.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    // endregion
}
