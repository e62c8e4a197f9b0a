// Stand-in for BRTC SDK (org.brtc.sdk, baijiayun RTC, not served): only the members the app's kept sources call.
// Shows a black frame: no video is sent or received.
package org.brtc.sdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BRTCVideoView extends FrameLayout {
    public BRTCVideoView(Context context) {
        this(context, null);
    }

    public BRTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
