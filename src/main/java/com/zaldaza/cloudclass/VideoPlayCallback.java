package com.zaldaza.cloudclass;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zaldaza.android.player.videoplayer.PlayerListener;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;

/**
 * What a list's video rows ask of their screen: start the row's video in the row's player, and
 * the player's own callbacks.
 */
public interface VideoPlayCallback extends PlayerListener {

    void startVideo(ZYVideoPlayer player, VideoItem videoItem, int position);

    /** Shows a row's player only when the row has a video, which a tap starts. */
    default void bindPlayer(ZYVideoPlayer player, String videoId, RecyclerView.ViewHolder holder) {
        boolean hasVideo = !TextUtils.isEmpty(videoId);
        player.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasVideo) {
            player.setPlayerListener(this);
            VideoItem videoItem = new VideoItem(videoId);
            player.setOnClickListener(v -> startVideo(player, videoItem, holder.getAdapterPosition()));
        }
    }
}
