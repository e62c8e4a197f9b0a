/*
 * Holds the defaults for PlayerListener's window-change and pause callbacks: the window change
 * does nothing, and pause is not taken over.
 */
package com.zaldaza.android.player.videoplayer;

/**
 * PlayerListener 中窗口切换与暂停回调的默认行为
 */
public final class PlayerScreenCallbacks {

    private PlayerScreenCallbacks() {
    }

    public static void onScreenChange(PlayerListener listener, BasePlayer player, int screenState) {
    }

    /** 默认不接管暂停 */
    public static boolean onVideoPause(PlayerListener listener, BasePlayer player, long position) {
        return false;
    }
}
