package com.zaldaza.cloudclass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The layer over the video where bullet comments (danmaku) are shown; a {@link DanmuController} runs it. */
public class DanmakuDisplayView extends FrameLayout {

    public DanmakuDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
