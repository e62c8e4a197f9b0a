// Stand-in for the BJY (baijiayun) live-core SDK courseware view (not served): only the members this app calls.
// Shows a plain frame: there is no courseware service here.
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer;

public class PPTView extends FrameLayout {
    private LiveRoom room;
    private Lifecycle lifecycle;
    private boolean pageViewShown = true;
    private LaserShapeLayer.PositionInfo positionInfo;

    public PPTView(Context context) {
        this(context, null);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachLiveRoom(LiveRoom room) {
        this.room = room;
    }

    public void addLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void hidePageView() {
        pageViewShown = false;
    }

    /** Takes the pointer position the laser layer reports. */
    public void getPPTPagePositionInfo(LaserShapeLayer.PositionInfo info) {
        this.positionInfo = info;
    }

    public void destroy() {
        room = null;
        lifecycle = null;
    }
}
