// Stand-in for SwipeToLoadLayout (com.aspsine, not served): only the members this app calls.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of a pull-to-refresh header placed inside a SwipeToLoadLayout. The layout calls these hooks as
 * the header is pulled, released, refreshing, done and back at rest.
 */
public class SwipeRefreshHeaderLayout extends FrameLayout {

    public SwipeRefreshHeaderLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A pull is starting from rest. */
    public void onPrepare() {
    }

    /** y: how far the content is pulled down, in pixels; isComplete: the refresh has finished. */
    public void onMove(int y, boolean isComplete, boolean automatic) {
    }

    /** The finger let go past the trigger distance. */
    public void onRelease() {
    }

    /** Refreshing has started. */
    public void onRefresh() {
    }

    /** Refreshing has finished; the header slides back next. */
    public void onComplete() {
    }

    /** Back at rest. */
    public void onReset() {
    }
}
