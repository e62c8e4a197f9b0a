/*
 * Declares the callbacks a page receives from the player. Each method has a default, so a page
 * overrides only what it needs. Event defaults go to PlayerEventCallbacks and window and pause
 * defaults to PlayerScreenCallbacks, so an override can still call the default. Methods with no
 * counterpart there do nothing, apart from getLastPosition returning 0.
 */
package com.zaldaza.android.player.videoplayer;

import com.zaldaza.android.model.VideoRate;

import java.util.List;

/**
 * 播放器回调：续播位置的读写、播放完成、出错提示、窗口切换、暂停、清晰度、下载和跳过片头片尾。
 * 页面只覆盖关心的回调，其余默认行为在 PlayerEventCallbacks / PlayerScreenCallbacks
 */
public interface PlayerListener {

    /** 续播位置，没有时返回 0 */
    default long getLastPosition(String videoId) {
        return 0;
    }

    default void setLastPosition(String videoId, long position) {
    }

    default void onComplete(String videoId) {
    }

    /**
     * Delegates rather than doing nothing inline, so an override can call the same default.
     */
    default void onCompletion(BasePlayer player) {
        PlayerEventCallbacks.onCompletion(this, player);
    }

    default void setPlayContent(String content) {
    }

    /** 出错时显示的提示，默认原样显示 */
    default CharSequence handleErrorMessage(CharSequence msg) {
        return PlayerEventCallbacks.handleErrorMessage(this, msg);
    }

    /**
     * Delegates to PlayerScreenCallbacks, whose default does nothing.
     */
    default void onScreenChange(BasePlayer player, int screenState) {
        PlayerScreenCallbacks.onScreenChange(this, player, screenState);
    }

    /** 暂停时调用，返回 true 表示页面接管（控制层不再显示暂停态的操作） */
    default boolean onVideoPause(BasePlayer player, long position) {
        return PlayerScreenCallbacks.onVideoPause(this, player, position);
    }

    /**
     * The default in PlayerEventCallbacks does nothing.
     */
    default void onAliRateSelect(BasePlayer player, int rate) {
        PlayerEventCallbacks.onAliRateSelect(this, player, rate);
    }

    default void onDownloadClick(List<VideoRate> list, int index) {
        PlayerEventCallbacks.onDownloadClick(this, list, index);
    }

    default void onPositionChange(long position) {
        PlayerEventCallbacks.onPositionChange(this, position);
    }

    default void onSkip() {
    }

    default void rePlay() {
    }
}
