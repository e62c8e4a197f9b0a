/*
 * Provides static helpers for the player. It finds the Activity behind a Context through
 * ContextUtils, reads screen size from the display metrics, and formats times. It also hides or
 * restores the action bar and system bars when entering or leaving full screen. Every window
 * helper does nothing when no Activity is found.
 */
package com.zaldaza.android.player.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.zaldaza.android.utilcode.util.ContextUtils;

import java.util.Locale;

/**
 * 播放器工具：由 Context 找 Activity、屏幕宽高、时间格式化、全屏时隐藏/恢复标题栏和系统栏
 */
public final class PlayerUtils {

    private PlayerUtils() {
    }

    /** Context 所在的 Activity，找不到返回 null */
    public static Activity getActivity(Context context) {
        return ContextUtils.getActivity(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 毫秒转 "mm:ss"，满一小时为 "HH:mm:ss"；负数或满 24 小时为 "00:00" */
    public static String formatTime(long milliseconds) {
        // Covers zero, negative values and anything of a day or more. For example, 86400000 gives
        // "00:00".
        if (milliseconds <= 0 || milliseconds >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Whole seconds only. For example, 999 gives "00:00", 65000 gives "01:05", and 3725000 has
        // 1 hour, so it gives "01:02:05".
        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device language is.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static void hideActionBar(Context context) {
        Activity activity = getActivity(context);
        if (activity instanceof AppCompatActivity) {
            ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
            if (ab != null) {
                // With the animation off, the bar goes at once rather than sliding while the video
                // resizes.
                ab.setShowHideAnimationEnabled(false);
                ab.hide();
            }
        }
        if (activity != null) {
            // The status bar is hidden for any Activity, not just AppCompat ones.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void showActionBar(Context context) {
        Activity activity = getActivity(context);
        if (activity instanceof AppCompatActivity) {
            ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
            if (ab != null) {
                ab.setShowHideAnimationEnabled(false);
                ab.show();
            }
        }
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void hideSystemUI(Context context) {
        Activity activity = getActivity(context);
        if (activity == null) return;
        // The layout flags keep the content laid out as if the bars were gone, so it does not jump
        // when they show. IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing the
        // flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void showSystemUI(Context context) {
        Activity activity = getActivity(context);
        if (activity == null) return;
        // VISIBLE clears every flag set by hideSystemUI.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
