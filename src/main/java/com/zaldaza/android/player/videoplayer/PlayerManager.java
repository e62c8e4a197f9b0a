/*
 * Holds the one current BasePlayer. Setting a different player releases the old one first. Pages
 * call setActive when they leave and return, and handleBackPressed before handling back
 * themselves.
 */
package com.zaldaza.android.player.videoplayer;

/**
 * 当前播放器的管理：同一时间只有一个播放器在播，新播放器开播时释放上一个；
 * 返回键先退出全屏/小窗；页面离开时暂停、回来时继续
 */
public class PlayerManager {

    private static PlayerManager sInstance;
    private BasePlayer mCurrentPlayer;

    private PlayerManager() {
    }

    public static synchronized PlayerManager getInstance() {
        if (sInstance == null) {
            sInstance = new PlayerManager();
        }
        return sInstance;
    }

    public void setCurrentPlayer(BasePlayer player) {
        // Setting the same player again does nothing. Setting null releases the current player and
        // leaves none.
        if (mCurrentPlayer != player) {
            release();
            mCurrentPlayer = player;
        }
    }

    /** false 时暂停正在播的播放器，true 时让暂停的播放器继续播 */
    public void setActive(boolean active) {
        if (mCurrentPlayer == null) return;
        if (active) {
            // Only paused states are resumed and only playing states are paused, so other states
            // such as preparing, completed or error are left alone.
            if (mCurrentPlayer.isPaused() || mCurrentPlayer.isBufferingPaused()) mCurrentPlayer.restart();
        } else if (mCurrentPlayer.isPlaying() || mCurrentPlayer.isBufferingPlaying()) {
            mCurrentPlayer.pause();
        }
    }

    /** 全屏或小窗时退回普通窗口并返回 true，否则返回 false（由页面处理返回） */
    public boolean handleBackPressed() {
        if (mCurrentPlayer != null) {
            // Full screen is checked before the tiny window, so full screen is exited first.
            if (mCurrentPlayer.isFullScreen()) {
                return mCurrentPlayer.exitFullScreen();
            } else if (mCurrentPlayer.isTinyWindow()) {
                return mCurrentPlayer.exitTinyWindow();
            }
        }
        return false;
    }

    public void release() {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
    }
}
