package com.zaldaza.cloudclass;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.View;

/**
 * Follows the device's rotation for a player or document screen: while enabled and not locked, a
 * turn to portrait or landscape is passed to the listener (which enters or leaves full screen);
 * when the listener does not take it, the activity's orientation follows. The toggles turn the
 * screen by hand, as the full-screen buttons do.
 */
public class OrientationUtils {

    /** Told of each new screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value); true when handled. */
    public interface OnScreenChangeListener {
        boolean onScreenChange(int orientation);
    }

    public interface OrientationListener extends OnScreenChangeListener {
    }

    private final Activity activity;
    private final OrientationEventListener sensor;
    private OnScreenChangeListener listener;
    private View playerView;
    private boolean locked;
    private boolean manual;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity) {
        this.activity = activity;
        this.sensor = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN || locked) return;
                if (playerView != null && !playerView.isShown()) return;
                int type;
                if (degrees >= 340 || degrees <= 20) {
                    type = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (degrees >= 250 && degrees <= 290) {
                    type = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else if (degrees >= 70 && degrees <= 110) {
                    type = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else {
                    return;
                }
                if (manual) {
                    // After a toggle, wait until the device itself reaches the toggled orientation.
                    if ((type == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            != (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)) return;
                    manual = false;
                }
                if (type != screenType) {
                    changeTo(type);
                }
            }
        };
    }

    private void changeTo(int type) {
        screenType = type;
        if (listener == null || !listener.onScreenChange(type)) {
            activity.setRequestedOrientation(type);
        }
    }

    public void setEnable(boolean enable) {
        if (enable) {
            sensor.enable();
        } else {
            sensor.disable();
        }
    }

    public void setEnabled(boolean enabled) {
        setEnable(enabled);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setOnScreenChangeListener(OnScreenChangeListener listener) {
        this.listener = listener;
    }

    public void setOrientationListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(View playerView) {
        this.playerView = playerView;
    }

    public void setVideoView(View videoView) {
        setPlayerView(videoView);
    }

    /** Turns the screen to landscape from portrait, and back. */
    public void toggleScreen() {
        int type = screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        screenType = type;
        manual = true;
        activity.setRequestedOrientation(type);
        if (listener != null) {
            listener.onScreenChange(type);
        }
    }

    public void toggleFullScreen() {
        toggleScreen();
    }

    public void toggleOrientation() {
        toggleScreen();
    }
}
