package com.zaldaza.cloudclass.widget.mediapanel;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

/**
 * A panel where the user gathers media for a post (pictures and video, or a voice recording).
 */
public interface BaseMediaPanel {

    List<BaseMedia> getMedia();

    int getMediaSize();

    void setOnMediaChangeListener(OnMediaChangeListener onMediaChangeListener);

    void reset();

    void release();

    /** Told each time media is added to or removed from the panel. */
    interface OnMediaChangeListener {
        void onMediaChange(BaseMediaPanel panel);
    }
}
