/*
 * Keeps a single shared MediaPlayer in a static field. Play releases any current player, builds a
 * new one for the full address of the path, and starts it once asynchronous preparation ends.
 * Pause, stop and release act on whichever player is current at the time.
 */
package com.zaldaza.cloudclass;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice clip at a time (notes, comments); starting another stops the first.
 */
public class AudioPlayer {

    private static MediaPlayer player;

    public static void play(String path, MediaPlayer.OnCompletionListener onCompletion) {
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(UrlUtils.getFullUrl(path));
            player.setOnCompletionListener(mp -> {
                if (onCompletion != null) {
                    onCompletion.onCompletion(mp);
                }
                // Only a player that is still current releases itself, so a completion from a
                // player that a later play replaced leaves the newer one alone.
                if (player == mp) {
                    release();
                }
            });
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // A bad source or state releases the half-built player; nothing plays and the
            // completion callback is not called.
            release();
        }
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void stop() {
        release();
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
