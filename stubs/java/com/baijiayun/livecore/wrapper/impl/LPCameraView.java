// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
// Shows a black frame: no camera is opened.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;

public class LPCameraView extends LPVideoView {
    public LPCameraView(Context context) {
        super(context);
    }

    public LPCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
