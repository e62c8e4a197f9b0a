package com.zaldaza.cloudclass;

import com.zaldaza.android.player.videoplayer.PlayerListener;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;

/**
 * What a list's video rows ask of their screen: start the row's video in the row's player, and
 * the player's own callbacks.
 */
public interface VideoPlayCallback extends PlayerListener {

    void startVideo(ZYVideoPlayer player, VideoItem videoItem, int position);
}
