package com.zaldaza.cloudclass;

/**
 * A video row of a detail list: the video to fetch and play when the row's player is started.
 */
public class VideoItem {
    public final String videoId;

    public VideoItem(String videoId) {
        this.videoId = videoId;
    }
}
