package com.zaldaza.cloudclass;

import android.view.View;

/**
 * Runs the bullet-comment layer of a video: shown or hidden by the user's switch, paused and
 * resumed with the video, its timeline moved when the video is sought, cleared on release.
 */
public class DanmuController {

    private DanmakuDisplayView view;
    private boolean paused;
    private long position;

    public void setDanmakuView(DanmakuDisplayView view) {
        this.view = view;
    }

    public void show() {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (view != null) view.setVisibility(View.GONE);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Moves the timeline to the video's position (milliseconds). */
    public void seekTo(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

    public void release() {
        if (view != null) view.removeAllViews();
        view = null;
    }
}
