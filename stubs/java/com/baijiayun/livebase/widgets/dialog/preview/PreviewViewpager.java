// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
// A ViewPager for zoomable pictures: a touch that a zoomed picture throws mid-gesture is dropped instead of crashing.
package com.baijiayun.livebase.widgets.dialog.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PreviewViewpager extends ViewPager {
    public PreviewViewpager(Context context) {
        super(context);
    }

    public PreviewViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
