// Stand-in for the BJY (baijiayun) VOD player SDK (not served): only the members this app calls.
// Shows a black frame: no media is decoded.
package com.baijiayun.videoplayer.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.videoplayer.render.AspectRatio;

public class BJYPlayerView extends FrameLayout {
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;

    public BJYPlayerView(Context context) {
        this(context, null);
    }

    public BJYPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }
}
