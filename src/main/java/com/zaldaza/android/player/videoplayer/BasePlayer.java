/*
 * Declares the player operations that the control layer, the gesture handling and the page-level
 * manager share. PlayerManager reads state queries such as isPaused and isFullScreen to decide
 * between restart, pause and the exit methods. GestureController reads position, duration, live
 * flag and volume, and writes through seekTo and setVolume. A player that holds a download task
 * returns it from getDownloadTask.
 */
package com.zaldaza.android.player.videoplayer;

import android.content.Context;
import android.widget.FrameLayout;

import com.zaldaza.android.model.Video;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.player.videodownload.TaskInfo;

import java.util.List;

/**
 * 播放器：播放控制、播放状态（idle/preparing/playing/paused/buffering/completed/error）、
 * 窗口模式（普通/全屏/小窗）、清晰度、倍速、音量、下载；控制层和页面都经它操作播放器
 */
public interface BasePlayer {
    boolean isCanDownload();

    boolean isLocal();

    void showErrorMessage(CharSequence msg);

    void showMessage(CharSequence msg);

    void setSpeed(float speed);

    void setVolume(int v);

    void setScale(float scale);

    void setLive(boolean t);

    void setDownloadTask(TaskInfo downloadTask);

    void setLastPosition();

    void setSkip(boolean isHead, boolean isTail);

    void setUp(Video video);

    void start();

    void play();

    /**
     * PlayerManager calls this to resume a player that is paused or buffering while paused.
     */
    void restart();

    void pause();

    void seekTo(long time);

    /**
     * In the same unit as getDuration and seekTo; GestureController seeks only when getDuration is
     * above 0.
     */
    long getCurrentPosition();

    long getDuration();

    int getBufferPercentage();

    boolean isPlaying();

    boolean isIdle();

    boolean isPrepared();

    boolean isError();

    boolean isPreparing();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isPaused();

    boolean isCompleted();

    boolean isNormal();

    boolean isNormalToTiny();

    boolean isFullScreen();

    boolean isFullScreenMode();

    boolean isTinyWindow();

    boolean isTiny();

    boolean isTinyToTiny();

    boolean isIjkPlayer();

    boolean isPlMode();

    void enterFullScreenMode();

    void enterFullScreen();

    void enterTinyWindow();

    void enterTinyWindow(Context context);

    /**
     * The result is what PlayerManager.handleBackPressed returns as "handled".
     */
    boolean exitFullScreen();

    boolean exitTinyWindow();

    int getSelectRate();

    boolean isLive();

    float getScale();

    int getCurrentState();

    TaskInfo getDownloadTask();

    Video getVideo();

    int getPlayerState();

    float getSpeed();

    long getTcpSpeed();

    int getMaxVolume();

    /**
     * GestureController keeps the volume within 0 to getMaxVolume.
     */
    int getVolume();

    FrameLayout getView();

    ZYTextureView getTextureView();

    List<VideoRate> getRateTypes();

    void onSkip();

    void clickDownload();

    void onRateSelect(int currentSelect);

    void rePlay();

    /**
     * PlayerManager calls this when another player replaces this one.
     */
    void release();

    void removeTinyWindow();

    void resetPlayer();

    void buildWaterMark();

}
