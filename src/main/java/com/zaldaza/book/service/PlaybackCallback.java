package com.zaldaza.book.service;

import android.support.v4.media.session.PlaybackStateCompat;

/**
 * What a Playback reports to its service: each new playback state (position, speed and the
 * item's duration in the extras under "duration"), and the end of an item.
 */
public abstract class PlaybackCallback {

    public abstract void onPlaybackStateChanged(PlaybackStateCompat state);

    /** The current item played to its end. */
    public abstract void skipToNext();
}
