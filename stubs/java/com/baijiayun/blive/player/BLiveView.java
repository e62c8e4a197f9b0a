// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
// Shows a black frame: no stream is played.
package com.baijiayun.blive.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BLiveView extends FrameLayout {
    public BLiveView(Context context) {
        this(context, null);
    }

    public BLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
