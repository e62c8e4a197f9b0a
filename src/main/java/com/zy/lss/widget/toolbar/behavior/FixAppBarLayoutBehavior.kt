/*
 * This AppBarLayout behavior stops a running fling as soon as a new touch goes down, and reports
 * gesture and nested-scroll events to an optional ScrollStateListener. On ACTION_DOWN,
 * onInterceptTouchEvent reads a private "scroller" field by reflection and aborts its animation
 * before super handles the event. Nested-scroll start and stop are decided by super first, and the
 * listener is told afterwards. Touch-up and cancel in onTouchEvent are reported before super runs.
 */
package com.zy.lss.widget.toolbar.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

@Keep
open class FixAppBarLayoutBehavior : AppBarLayout.Behavior {

    /**
     * This may be null, and then every event is dropped without notice.
     */
    private var scrollStateChange: ScrollStateListener? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // 设置监听
    fun setScrollStateChange(scrollStateChange: ScrollStateListener) {
        this.scrollStateChange = scrollStateChange
    }

    /**
     * It walks up from the runtime class to the first superclass whose simple name equals
     * AppBarLayout.Behavior's, then goes two levels higher and reads that class's declared
     * "scroller" field from this instance. It returns null if no such class or field exists.
     * Reflection errors are printed and also give null.
     */
    private fun getSuperSuperField(behavior: Any): Any? {
        var result: Any? = null
        try {
            var superClz: Class<*>? = behavior.javaClass.superclass
            //一直向上遍历，直到找到类名与AppBarLayout.Behavior相同的类
            while (superClz != null && superClz.simpleName != AppBarLayout.Behavior::class.java.simpleName) {
                superClz = superClz.superclass
            }
            //找到该类父类的父类，取其scroller字段
            val superSuperClz = superClz?.superclass?.superclass
            val field = superSuperClz?.getDeclaredField("scroller")
            field?.isAccessible = true
            result = field?.get(behavior)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // This is checked only at gesture start, so a fling left over from the previous gesture
        // halts before super decides whether to intercept.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val scroller = getSuperSuperField(this)
            if (scroller is OverScroller) {
                scroller.abortAnimation()
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    interface ScrollStateListener {
        fun onAppbarTouchUp()
        fun onNestedScroll(isActive: Boolean)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Sent after super decides, so true is reported only when the nested scroll is accepted.
        val started = super.onStartNestedScroll(
            parent,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
        if (started) {
            scrollStateChange?.onNestedScroll(true)
        }
        return started
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
        // False is sent after super on every stop call, with no check of whether a matching start
        // was reported.
        scrollStateChange?.onNestedScroll(false)
    }

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        when (ev.actionMasked) {
            // Cancel is treated like up, so the listener still hears that the gesture ended when
            // it is taken away from the app bar.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scrollStateChange?.onAppbarTouchUp()
            }
        }
        return super.onTouchEvent(parent, child, ev)
    }

}
