// Stand-in for the BJY (baijiayun) playback SDK (not served): only the members this app calls.
// Shows a plain frame: there is no courseware service here.
package com.baijiayun.playback.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.playback.PBRoom;

public class PPTView extends FrameLayout {
    private PBRoom room;

    public PPTView(Context context) {
        this(context, null);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachRoom(PBRoom room) {
        this.room = room;
    }

    public void destroy() {
        room = null;
    }
}
