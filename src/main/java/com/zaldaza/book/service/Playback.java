package com.zaldaza.book.service;

import android.support.v4.media.MediaMetadataCompat;

/**
 * The player behind MusicService: plays one item (its metadata) at a time.
 */
public abstract class Playback {

    public abstract void play(MediaMetadataCompat metadata);

    public abstract void pause();

    public abstract void stop();

    public abstract void seekTo(long position);

    public abstract void setSpeed(float speed);

    /** The sleep timer ran out: playback pauses. */
    public abstract void onTimerExpired();

    public abstract MediaMetadataCompat getCurrentMedia();

    public abstract void release();
}
