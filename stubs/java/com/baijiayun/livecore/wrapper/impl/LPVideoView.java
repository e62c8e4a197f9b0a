// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
// Shows a black frame: no media is decoded.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.livecore.context.LPConstants;

public class LPVideoView extends FrameLayout {
    private LPConstants.LPAspectRatio aspectRatio = LPConstants.LPAspectRatio.Fit;
    private LPConstants.LPVideoViewType viewType = LPConstants.LPVideoViewType.SURFACE_VIEW;
    private boolean zOrderOnTop, zOrderMediaOverlay;
    private String mediaId;

    public LPVideoView(Context context) {
        this(context, null);
    }

    public LPVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setAspectRatio(LPConstants.LPAspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public LPConstants.LPAspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setViewType(LPConstants.LPVideoViewType viewType) {
        this.viewType = viewType;
    }

    public void setZOrderOnTop(boolean onTop) {
        zOrderOnTop = onTop;
    }

    public void setZOrderMediaOverlay(boolean overlay) {
        zOrderMediaOverlay = overlay;
    }

    /** The stream shown here, set by the player. */
    public String getMediaId() {
        return mediaId;
    }

    void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
