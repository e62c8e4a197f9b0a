// Stand-in for the BJY (baijiayun) live-core SDK laser-pointer layer (not served): only the members this app calls.
package com.baijiayun.livecore.ppt.whiteboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.baijiayun.livecore.context.LiveRoom;

public class LaserShapeLayer extends View {
    private OnChangeLaserShapeListener listener;
    private LiveRoom liveRoom;

    public LaserShapeLayer(Context context) {
        this(context, null);
    }

    public LaserShapeLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangeLaserShapeListener(OnChangeLaserShapeListener listener) {
        this.listener = listener;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public void onDestroy() {
        listener = null;
        liveRoom = null;
    }

    /** Where the teacher's pointer is on the page (0..1 of its width and height). */
    public static class PositionInfo {
        public final float x, y;

        public PositionInfo(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public interface OnChangeLaserShapeListener {
        void onChange(PositionInfo info);
    }
}
