/*
 * Keeps a seek bar in step with a media session. It reads the position and the total length from
 * each playback state and draws the bar. While the session is playing, a linear animator moves the
 * thumb toward the end at the playback speed. When the user lets go of the thumb, it sends seekTo
 * with the bar's progress to the session's transport controls. An internal seek-bar listener stays
 * installed and passes every event on to any listener a caller sets. setMediaController attaches a
 * session, and disconnectController unregisters its callback and stops the animator.
 */
package com.zaldaza.book.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

public class MediaSeekBar extends AppCompatSeekBar {

    private MediaControllerCompat mMediaController;
    private MediaControllerCallback mControllerCallback;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; onAnimationUpdate checks it so
     * the animator does not move the thumb while the user drags it.
     */
    private boolean mIsTracking = false;
    /**
     * Moves the thumb during playback; each new playback state and disconnectController cancel the
     * previous one, so at most one runs.
     */
    private ValueAnimator mProgressAnimator;

    public MediaSeekBar(Context context) {
        super(context);
        // The internal listener field is already set here, because field initializers run right
        // after super() and before the rest of the constructor body.
        super.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    }


    /**
     * Each step is skipped when its object is already null, so a repeated call does nothing more.
     */
    public void disconnectController() {
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mControllerCallback);
            mControllerCallback = null;
            mMediaController = null;
        }

        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
            mProgressAnimator = null;
        }
    }

    /**
     * Caller's listener; each event the internal listener receives is forwarded to it when it is
     * not null.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener;

    /**
     * Final and not passed to super, so the internal listener stays the one the SeekBar calls and
     * the seek-on-release step cannot be replaced.
     */
    @Override
    public final void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.seekBarChangeListener = onSeekBarChangeListener;
    }


    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBarChangeListener != null)
                seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mIsTracking = true;
            //监听器回传
            if (seekBarChangeListener != null)
                seekBarChangeListener.onStartTrackingTouch(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // the user has finished interacting with the seekbar so seek to that position
            if (mMediaController != null) {
                // Max and progress come from the playback position, which is in milliseconds, so
                // releasing the thumb at progress 30000 seeks to 30000 ms.
                mMediaController.getTransportControls().seekTo(getProgress());
            }
            // Cleared after the seek; an animator cancelled during the drag is not restarted here,
            // only by a later playback state.
            mIsTracking = false;
            if (seekBarChangeListener != null)
                seekBarChangeListener.onStopTrackingTouch(seekBar);
        }
    };


    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    }

    public MediaSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    }

    public void setMediaController(MediaControllerCompat mediaController) {
        //监听和媒体播放的联系
        if (null != mMediaController) {
            mMediaController.unregisterCallback(mControllerCallback);
            mControllerCallback = null;
        }
        if (mediaController != null) {
            mControllerCallback = new MediaControllerCallback();
            mediaController.registerCallback(mControllerCallback);
        }
        mMediaController = mediaController;
        // Replays the controller's current metadata and playback state so the bar shows the
        // position at once instead of waiting for the next change.
        if (mMediaController != null) {
            //有元数据的时候
            if (mMediaController.getMetadata() != null) {
                mControllerCallback.onMetadataChanged(mMediaController.getMetadata());
            }
            //有播放状态的时候
            if (mMediaController.getPlaybackState() != null) {
                mControllerCallback.onPlaybackStateChanged(mMediaController.getPlaybackState());
            }
        }
    }

    /**
     * mediaController监听
     */
    private class MediaControllerCallback extends MediaControllerCompat.Callback implements ValueAnimator.AnimatorUpdateListener {
        /**
         * Only calls super; the length comes from the playback state's extras, not from the
         * metadata.
         */
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            if (state == null) {
                return;
            }
            // The running animator is stopped before the new state is applied, so two animators
            // never move the thumb at once.
            if (mProgressAnimator != null) {
                mProgressAnimator.cancel();
                mProgressAnimator = null;
            }
            //获取媒体播放的总时长和当前进度
            final Bundle metadata = state.getExtras();
            // Length is the long "duration" in the state's extras, cast to int; with no extras it
            // is 0, and a larger position is clamped, so length 0 and position 5000 give max 0 and
            // progress 0.
            final int fullMills = metadata == null ? 0 : (int) metadata.getLong("duration", 0L);
            int currentMills = (int) state.getPosition();
            if (currentMills > fullMills) {
                currentMills = fullMills;
            }
            setMax(fullMills);
            setProgress(currentMills);
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                // Remaining media time is divided by speed: length 60000, position 15000 and speed
                // 2.0 give 45000 / 2.0 = 22500, so the thumb runs from 15000 to 60000 over 22500
                // ms; in any other state the thumb stays still.
                final int timeToEnd = (int) ((fullMills - currentMills) / state.getPlaybackSpeed());
                mProgressAnimator = ValueAnimator.ofInt(currentMills, fullMills)
                        .setDuration(timeToEnd);
                // Linear, so the value grows evenly with time, as playback does.
                mProgressAnimator.setInterpolator(new LinearInterpolator());
                mProgressAnimator.addUpdateListener(this);
                mProgressAnimator.start();
            }
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // A cancelled animation does not resume; the thumb stays where the user drags it.
            if (mIsTracking) {
                // the user is dragging the seekbar, stop the animation
                animation.cancel();
            } else {
                final int progress = (int) animation.getAnimatedValue();
                setProgress(progress);
            }
        }
    }
}
