/*
 * Drives one MediaPlayer at a time for MusicService. play either resumes the current player when
 * the media id is unchanged, or releases it and prepares a new one asynchronously; onPrepared then
 * starts playback if playWhenReady is still set. Every state change passes through setState, which
 * reports position, speed and the duration extra to PlaybackCallback. A trial limit read from the
 * metadata is enforced by clamping seeks and by limitCheck, which polls on the main looper while
 * playing.
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.Toast;

import com.zaldaza.book.service.MusicService;
import com.zaldaza.book.service.Playback;
import com.zaldaza.book.service.PlaybackCallback;

/**
 * Plays MusicService's items with the platform MediaPlayer, from a local file or an address. Each
 * change is reported as a PlaybackStateCompat (with the duration in its extras). A trial item
 * stops at its time limit and cannot be sought past it.
 */
public class LocalPlayback extends Playback implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Polling interval of limitCheck, so a trial can overrun its limit by up to about half a
     * second.
     */
    private static final long LIMIT_CHECK_MS = 500;

    private final Context context;
    private final PlaybackCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private MediaMetadataCompat current;
    /**
     * True only between onPrepared and a release or error; position, duration and seeking all
     * depend on it.
     */
    private boolean prepared;
    /**
     * The request to play that onPrepared honours; pause clears it, so a pending prepare ends
     * paused.
     */
    private boolean playWhenReady;
    private float speed = 1f;
    private int state = PlaybackStateCompat.STATE_NONE;

    private final Runnable limitCheck = new Runnable() {
        @Override
        public void run() {
            // Reaching the limit pauses and stops polling; otherwise the check reposts itself only
            // while playing, so a pause ends the loop.
            long limit = getLimit();
            if (limit > 0 && isPlaying() && player.getCurrentPosition() >= limit) {
                pause();
                Toast.makeText(context, "试听已结束", Toast.LENGTH_SHORT).show();
                return;
            }
            if (isPlaying()) {
                handler.postDelayed(this, LIMIT_CHECK_MS);
            }
        }
    };

    public LocalPlayback(Context context, PlaybackCallback callback) {
        // The application context is kept, so an activity passed in is not held by the player.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public void play(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        // The same media id on a live player that is not in error resumes instead of reloading.
        boolean sameItem = current != null && player != null && state != PlaybackStateCompat.STATE_ERROR
                && metadata.getDescription().getMediaId().equals(current.getDescription().getMediaId());
        current = metadata;
        if (sameItem) {
            if (prepared) {
                start();
            } else {
                playWhenReady = true;
            }
            return;
        }
        // A null Uri ends in STATE_ERROR after the old player has been released.
        Uri uri = BookResourceCache.getUri(metadata);
        releasePlayer();
        if (uri == null) {
            setState(PlaybackStateCompat.STATE_ERROR);
            return;
        }
        player = new MediaPlayer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        }
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        // setDataSource can throw, for instance on an unreadable source; any exception becomes
        // STATE_ERROR, and the new player stays unprepared.
        try {
            player.setDataSource(context, uri);
            playWhenReady = true;
            setState(PlaybackStateCompat.STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            setState(PlaybackStateCompat.STATE_ERROR);
        }
    }

    private void start() {
        long limit = getLimit();
        // A trial stopped at its limit restarts from the beginning: with a limit of 30000 ms and a
        // position of 30200 ms, it seeks to 0 first.
        if (limit > 0 && player.getCurrentPosition() >= limit) {
            player.seekTo(0);
        }
        // Speed is applied before start, because setSpeed applies it at once only while playing.
        applySpeed();
        player.start();
        setState(PlaybackStateCompat.STATE_PLAYING);
        // Removing first keeps a single limitCheck loop when start runs twice.
        handler.removeCallbacks(limitCheck);
        handler.postDelayed(limitCheck, LIMIT_CHECK_MS);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (playWhenReady) {
            start();
        } else {
            setState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(PlaybackStateCompat.STATE_PAUSED);
        callback.skipToNext();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        setState(PlaybackStateCompat.STATE_ERROR);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion and skip to the next item.
        return true;
    }

    @Override
    public void pause() {
        playWhenReady = false;
        handler.removeCallbacks(limitCheck);
        if (isPlaying()) {
            player.pause();
        }
        // With no player nothing is reported, so a pause before any play sends no state.
        if (player != null) {
            setState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    @Override
    public void stop() {
        releasePlayer();
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    @Override
    public void seekTo(long position) {
        if (player == null || !prepared) {
            return;
        }
        long limit = getLimit();
        // Seeks past a trial limit are clamped: with a limit of 60000, a request for 90000 seeks
        // to 60000.
        if (limit > 0 && position > limit) {
            position = limit;
        }
        player.seekTo((int) position);
        // Re-reports the unchanged state so listeners get the new position.
        setState(state);
    }

    @Override
    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        this.speed = speed;
        if (isPlaying()) {
            applySpeed();
        }
        setState(state);
    }

    private void applySpeed() {
        // PlaybackParams exist from API 23 on; older devices play at normal speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && player != null) {
            try {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            } catch (Exception ignored) {
                // a player that can't change speed keeps playing at normal speed
            }
        }
    }

    @Override
    public void onTimerExpired() {
        pause();
    }

    @Override
    public MediaMetadataCompat getCurrentMedia() {
        return current;
    }

    @Override
    public void release() {
        handler.removeCallbacks(limitCheck);
        releasePlayer();
    }

    private void releasePlayer() {
        handler.removeCallbacks(limitCheck);
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    private long getLimit() {
        // MediaMetadataCompat.getLong gives 0 when the key is absent, so only positive values act
        // as limits.
        return current == null ? -1 : current.getLong(MusicService.METADATA_KEY_TIME_LIMIT);
    }

    private void setState(int newState) {
        state = newState;
        // Position and duration are read only from a prepared player and are otherwise reported as
        // 0.
        long position = player != null && prepared ? player.getCurrentPosition() : 0;
        long duration = player != null && prepared ? player.getDuration() : 0;
        Bundle extras = new Bundle();
        extras.putLong("duration", duration);
        PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_STOP)
                .setState(newState, position, speed)
                .setExtras(extras)
                .build();
        callback.onPlaybackStateChanged(playbackState);
    }
}
