/*
 * Turns drags on the control layer's view into seeking or volume changes. ACTION_DOWN records the
 * start point, position and volume. The first move past the touch slop locks the gesture to one
 * mode for the rest of that touch. A seek only previews the target until the finger lifts, while
 * volume is applied on every move.
 */
package com.zaldaza.android.player.videoplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 播放器手势：在控制层上横向滑动调播放进度（松手时跳转），纵向滑动调音量；点击不受影响
 */
public class GestureController implements View.OnTouchListener {

    /**
     * The mode of the current gesture; it is reset to NONE at each down and release.
     */
    private static final int NONE = 0, SEEK = 1, VOLUME = 2;

    private final BasePlayer mPlayer;
    private final ControllerView mController;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private long mDownPosition;
    private int mDownVolume;
    private int mMode = NONE;
    private int mNewProgress;
    private long mNewPosition;

    public GestureController(Context context, BasePlayer player) {
        mPlayer = player;
        // The cast means that only a ZYVideoPlayer can be passed here; another BasePlayer throws
        // ClassCastException.
        mController = ((ZYVideoPlayer) player).getController();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setGestureEnabled(boolean enabled) {
        // Replaces any other touch listener on that view; passing false removes the listener
        // altogether.
        mController.getView().setOnTouchListener(enabled ? this : null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownPosition = mPlayer.getCurrentPosition();
                mDownVolume = mPlayer.getVolume();
                mMode = NONE;
                // Returning false lets the view's own touch handling run, so taps keep working.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (mMode == NONE) {
                    // Seek wins when the horizontal move passes the slop and is at least the
                    // vertical one, on a non-live video of known length. Otherwise a vertical move
                    // past the slop means volume, which also catches a drag on a live stream.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) >= Math.abs(dy) && !mPlayer.isLive() && mPlayer.getDuration() > 0) {
                        mMode = SEEK;
                    } else if (Math.abs(dy) > mTouchSlop) {
                        mMode = VOLUME;
                    } else {
                        return false;
                    }
                }
                if (mMode == SEEK) {
                    long duration = mPlayer.getDuration();
                    // The full width sweeps the full duration. For example, with duration 600000
                    // and width 1000, dx 250 adds 150000.
                    long position = mDownPosition + (long) (duration * dx / v.getWidth());
                    position = Math.max(0, Math.min(duration, position));
                    // For example, position 300000 of 600000 gives 50.
                    mNewProgress = (int) (100f * position / duration);
                    mNewPosition = position;
                    mController.showChangePosition(duration, mNewProgress);
                } else {
                    int max = mPlayer.getMaxVolume();
                    // Dragging up raises the volume, and a third of the height sweeps the whole
                    // range. For example, max 15, height 900 and dy -300 add 15.
                    int volume = mDownVolume + (int) (-dy * 3 * max / v.getHeight());
                    mPlayer.setVolume(Math.max(0, Math.min(max, volume)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The seek is applied on CANCEL as on UP, and only then.
                if (mMode == SEEK) {
                    mController.hideChangePosition();
                    mPlayer.seekTo(mNewPosition);
                }
                boolean handled = mMode != NONE;
                mMode = NONE;
                return handled;
        }
        return false;
    }
}
