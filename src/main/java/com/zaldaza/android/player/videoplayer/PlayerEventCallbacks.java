/*
 * Holds the default actions that PlayerListener's default methods delegate to, so a page that
 * overrides a callback can still call them. Each method here does nothing except
 * handleErrorMessage, which returns the message unchanged.
 */
package com.zaldaza.android.player.videoplayer;

import com.zaldaza.android.model.VideoRate;

import java.util.List;

/**
 * PlayerListener 中播放事件回调的默认行为，页面覆盖回调时可调用它保留默认行为
 */
public final class PlayerEventCallbacks {

    /**
     * Only static methods; no instances.
     */
    private PlayerEventCallbacks() {
    }

    public static void onCompletion(PlayerListener listener, BasePlayer player) {
    }

    /** 默认提示即播放器给出的提示 */
    public static CharSequence handleErrorMessage(PlayerListener listener, CharSequence msg) {
        return msg;
    }

    /** 直播换清晰度由页面换流，默认不换 */
    public static void onAliRateSelect(PlayerListener listener, BasePlayer player, int rate) {
    }

    public static void onDownloadClick(PlayerListener listener, List<VideoRate> list, int index) {
    }

    public static void onPositionChange(PlayerListener listener, long position) {
    }
}
