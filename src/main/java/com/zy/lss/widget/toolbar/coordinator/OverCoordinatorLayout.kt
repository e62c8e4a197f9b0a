/*
 * Lets the user pull an AppBarLayout down past its resting position, stretching the app bar and
 * scaling a child tagged overScroll. Raw finger drags are handled in dispatchTouchEvent and
 * nested-scroll drags in onNestedPreScroll. Both feed one shared raw pull amount,
 * overScrollDistance, which scaleView turns into a damped pixel offset applied to the app bar and
 * its children. On release, recovery animates the pull back to zero, or a fast upward fling is
 * handed to the app bar behavior's fling method, found by reflection. While any offset is applied,
 * requestLayout calls are held back so a layout pass cannot undo the manual offsets, and one held
 * call is replayed once the offset returns to zero.
 */
package com.zy.lss.widget.toolbar.coordinator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zy.lss.widget.R
import java.lang.reflect.Method
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import unnamed.DragRecoveryListener
import unnamed.Logger
import unnamed.ScreenUtils

/**
 * Description: 带有下拉拖拽功能的CoordinatorLayout。
 * OverCoordinatorLayout 需要和 AppBarLayout 一起使用，可实现对AppBarLayout下拉拖拽功能，在里面添加自定义布局跟随AppBarLayout一起使用。
 * 拖拽自定义布局，增加2种tag，可匹配不同响应的位置：
 * tag = overContainer 作为下拉区域的父容器，参与变形。
 * tag = overScroll 作为下拉拖拽控制的View（比如特殊处理缩放效果），注意需要放在overContainer里面。
 * tag = overFixed ，不参与任何变形，独立View。
 * 注意：最好是AppBarLayout里面有且只有一个 overContainer。
 * 比如：
 * ```xml
 * <com.zy.lss.widget.toolbar.coordinator.OverCoordinatorLayout
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content">
 *
 *       <com.google.android.material.appbar.AppBarLayout
 *               android:layout_width="match_parent"
 *               android:layout_height="wrap_content"
 *               android:orientation="vertical">
 *
 *           <LinearLayout
 *               android:layout_width="match_parent"
 *               android:layout_height="wrap_content"
 *              tag="overContainer"
 *              orientation="vertical">
 *
 *              <xxxxxx
 *              android:layout_width="match_parent"
 *              android:layout_height="0dp"
 *              android:layout_weight="1"
 *              tag="overScroll"/>
 *
 *               xxxxxx
 *              android:layout_width="match_parent"
 *              android:layout_height="xxx"/>
 *
 *          </LinearLayout>
 *
 *           xxxxxx
 *          android:layout_width="match_parent"
 *          android:layout_height="xxx"
 *          tag="overFixed"/>
 *
 *      </com.google.android.material.appbar.AppBarLayout>
 *
 *     xxxxxxxxx
 *
 *</com.zy.lss.widget.toolbar.coordinator.OverCoordinatorLayout>
 * ```
 */
class OverCoordinatorLayout constructor(
    context: Context, attrs: AttributeSet?
) : CoordinatorLayout(context, attrs) {

    /**
     * Centroid Y of the pointers in the previous event, used to shift anchorY when a finger is
     * added or lifted so the pull does not jump.
     */
    private var lastCentroidY = 0f
    /**
     * Centroid X at ACTION_DOWN; horizontal travel is measured from it to reject mostly sideways
     * gestures, and it gives the X of synthesized events.
     */
    private var downCentroidX = 0f

    /**
     * Caps the offset as a multiple of the overScroll view's height; the default 1.0 lets the
     * offset approach that full height, and it also normalizes the reported drag percent.
     */
    private val maxDragRate: Float
    /**
     * Fraction of the raw pull fed into the damping curve; with the default 0.2, 100 px of finger
     * travel gives at most 20 px of offset.
     */
    private val dragDamping: Float
    private val recoveryDuration: Long

    private var anchorY: Float = 0f //按下时手指Y轴位置，或拖动时指定位置
    private var nestedScrollActive = false //是否处于嵌套滑动中
    private var dragging = false //是否正处于拖拽中 (手指逻辑上处于按下状态)
    /**
     * Minimum vertical travel before a touch sequence becomes a pull.
     */
    private var touchSlop: Int

    private var appBarLayout: AppBarLayout? = null
    /**
     * Raw pull in pixels before damping, positive while pulled down; written by the touch path,
     * the nested-scroll path and the recovery animator.
     */
    private var overScrollDistance: Float = 0f //下拉控制距离/量
    /**
     * Snapshot taken at finger down so a new drag continues from the current pull, for example
     * after catching a bar that was recovering.
     */
    private var distanceAtDown = 0f //按下时下拉距离/量
    private var recoveryAnimator: ValueAnimator? = null
    private var velocityTracker: VelocityTracker? = null
    private var screenHeight = 0
    /**
     * Kotlin lazy keeps whatever the first lookup returns, including null, for the life of this
     * view.
     */
    private val overScrollViewLazy = lazy { findViewWithTag<View?>("overScroll") }

    /**
     * Null when the app bar's layout params carry no AppBarLayout.Behavior; like the lookup above,
     * the first result is kept.
     */
    private val appBarBehaviorLazy = lazy<AppBarLayout.Behavior?> {
        (appBarLayout?.layoutParams as? LayoutParams)?.behavior as? AppBarLayout.Behavior
    }

    /**
     * Damped offset already applied to the views; scaleView applies only the difference, so
     * repeated calls move things incrementally.
     */
    private var appliedOffset = 0
    private var overScrollEnabled = true
    private var overListener: DragRecoveryListener? = null
    private var maxFlingVelocity: Int
    /**
     * Mirrors a child's disallow-intercept request; while set, the whole gesture passes straight
     * through until UP or CANCEL.
     */
    private var disallowIntercept = false

    /**
     * Set while a nonzero offset is applied; layoutDeferred records that a requestLayout was
     * swallowed meanwhile.
     */
    private var layoutFrozen = false
    private var layoutDeferred = false
    private val debug: Boolean

    constructor(context: Context) : this(context, null)

    init {
        // In edit mode the screen height is 0, so scaleView's reference height falls back to this
        // view's own height.
        screenHeight = if (isInEditMode) 0 else ScreenUtils.getScreenHeight(context)
        ViewConfiguration.get(context).let {
            touchSlop = it.scaledTouchSlop
            maxFlingVelocity = it.scaledMaximumFlingVelocity
        }
        context.obtainStyledAttributes(attrs, R.styleable.OverCoordinatorLayout).run {
            maxDragRate = getFloat(R.styleable.OverCoordinatorLayout_max_drag_rate, 1.0f)
            dragDamping = getFloat(R.styleable.OverCoordinatorLayout_drag_damping, 2 / 10f)
            recoveryDuration = getInt(R.styleable.OverCoordinatorLayout_recovery_duration, 220).toLong()
            debug = getBoolean(R.styleable.OverCoordinatorLayout_debug, false)
            recycle()
        }
    }

    /**
     * 是否可以进行下拉
     */
    private fun canPullDown(): Boolean = enableOverScroll() && appBarLayout!!.y >= -1f

    /**
     * 取消动画
     */
    private fun cancelAnimator() {
        // Cancelling reports onRecoveryCancel through the listener below, and the animator then
        // also calls onAnimationEnd.
        recoveryAnimator?.run {
            cancel()
            recoveryAnimator = null
            log("cancelAnimator")
        }
    }

    /**
     * 是否启用下拉控制功能
     */
    private fun enableOverScroll() = overScrollEnabled && appBarLayout != null
            && getOverScrollView() != null && getOverScrollView()!!.height > 0
            && appBarLayout!!.childCount > 0

    private fun getAppBarBehavior() = appBarBehaviorLazy.value
    private fun getOverScrollView() = overScrollViewLazy.value

    /**
     * 获取 AppBarLayout.Behavior 的父类的父类中的 fling 方法，用于启动惯性滚动
     */
    private fun getSuperSuperField(behavior: Any): Method? {
        // Walks up from the runtime behavior class until its simple name matches
        // AppBarLayout.Behavior, then goes two superclasses higher for a declared
        // fling(CoordinatorLayout, View, int, int, float); it returns null if no class matches or
        // the lookup throws.
        return try {
            var cls: Class<*>? = behavior.javaClass
            val name = AppBarLayout.Behavior::class.java.simpleName
            // The loop also ends with cls null when no superclass carries that name.
            while (cls != null && cls.simpleName != name) {    // 不是继承自 AppBarLayout.Behavior 的 也要跳出循环
                cls = cls.superclass
            }
            cls?.superclass?.superclass?.getDeclaredMethod(
                    "fling",
                    CoordinatorLayout::class.java,
                    View::class.java, Int::class.java, Int::class.java, Float::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun log(msg: String) {
        if (debug) {
            Logger.d("OverCoordinatorLayout", msg)
        }
    }

    /**
     * 位置偏移，且排除 overScroll 及 tag 为 overFixed 的View的偏移
     */
    private fun offsetTopAndBottomChild(group: ViewGroup, offsetY: Int) {
        // A CollapsingToolbarLayout is entered without being moved itself, an overContainer
        // stretches and then has its children shifted, the overScroll view is skipped because it
        // is scaled instead, and overFixed views stay put; clipChildren is turned off so shifted
        // or scaled content can draw outside the parent.
        var i = 0
        val childCount = group.childCount
        while (i < childCount) {
            val child = group.getChildAt(i)
            if (child.visibility != View.GONE) {
                if (child is CollapsingToolbarLayout) {
                    child.clipChildren = false
                    offsetTopAndBottomChild(child, offsetY)
                } else if (child is ViewGroup && child.tag == "overContainer") {
                    child.clipChildren = false
                    // Growing only the bottom keeps the container's top edge anchored, so it
                    // lengthens together with the app bar.
                    child.bottom += offsetY
                    offsetTopAndBottomChild(child, offsetY)
                } else if (child != getOverScrollView()) {
                    if (child.tag != "overFixed") child.offsetTopAndBottom(offsetY)
                }
            }
            i++
        }
    }

    /**
     * 滚动恢复原位
     */
    private fun recovery() {
        // With no pull there is nothing to animate, and no listener callback fires.
        if (overScrollDistance > 0) {
            cancelAnimator()
            log("recovery ==> scrollDistance = $overScrollDistance")
            // Animates the raw pull down to 0; each frame's scaleView applies only the change
            // since the previous frame.
            recoveryAnimator = ValueAnimator.ofFloat(overScrollDistance, 0f).apply {
                duration = recoveryDuration
                addUpdateListener {
                    overScrollDistance = it.animatedValue as Float
                    scaleView(true)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        overListener?.onRecoveryCancel()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Because cancel also reaches onAnimationEnd, the zero check limits
                        // onRecoveryEnd to runs that actually reached the start position.
                        if (overScrollDistance == 0.0f) overListener?.onRecoveryEnd()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        overListener?.onRecoveryStart()
                    }
                })
            }
            recoveryAnimator!!.start()
        }
    }

    /**
     * 缩放拖拽的子控件
     */
    private fun scaleView(inAnimator: Boolean) {
        if (!enableOverScroll()) return
        val scrollView = getOverScrollView()!!
        val scrollH = scrollView.height
        val mHeight = max(screenHeight / 2, height)
        // mHeight is the reference height for the curve, at least half the screen.
        val scrollY = max(0f, overScrollDistance * dragDamping).toDouble()
        // 阻尼曲线：拖拽越远，偏移增长越慢
        val offsetD = maxDragRate * scrollH * (1 - 100.0.pow(-(scrollY / if (mHeight == 0) 1.0 else mHeight.toDouble())))
        // Example: scrollH 300, maxDragRate 1, mHeight 1000 and pull 2500 give scrollY 500 and
        // curve 300 × (1 − 100^−0.5) = 270, so the offset is 270; with a pull of 500, scrollY is
        // 100, the curve gives about 110.7, and the linear 100 wins.
        val offset = min(offsetD, scrollY).toInt()
        val realOffset = offset - appliedOffset
        // An unchanged offset returns before any callback or layout-freeze change.
        if (realOffset == 0) return
        // Share of the largest reachable offset; 270 / 300 / 1 gives 0.9.
        val percent = offset.toFloat() / scrollH / maxDragRate
        overListener?.onDragPercent(percent, inAnimator)
        appliedOffset = offset
        appBarLayout!!.bottom += realOffset
        offsetTopAndBottomChild(appBarLayout!!, realOffset)
        // Scale makes the view's height grow by twice the offset: offset 100 and scrollH 300 give
        // 500 / 300 ≈ 1.67, pivoting on the top edge so it grows downward.
        val scale = (offset.toFloat() * 2 + scrollH) / scrollH
        scrollView.pivotX = width / 2.0f
        scrollView.pivotY = 0f
        scrollView.scaleX = scale
        scrollView.scaleY = scale
        log("scaleView ==> inAnimator = $inAnimator ; y = $offset ; bottom = ${appBarLayout!!.bottom} ; scale = $scale ; percent = $percent")
        // Layout stays frozen exactly while any offset is applied.
        setLayoutFrozen(offset != 0)
    }

    /**
     * Unfreezing replays at most one deferred layout request.
     */
    private fun setLayoutFrozen(frozen: Boolean) {
        if (layoutFrozen != frozen) {
            layoutFrozen = frozen
            if (!frozen && layoutDeferred) {
                requestLayout()
                layoutDeferred = false
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Pass-through while a child has disallowed interception or the feature is unavailable;
        // the flag is cleared when that gesture ends.
        if (disallowIntercept || !enableOverScroll()) {
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
                disallowIntercept = false
            }
            return super.dispatchTouchEvent(ev)
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // A new finger down stops any running recovery so the drag picks up from the current
            // pull.
            cancelAnimator()
        }
        if (ev.action == MotionEvent.ACTION_UP) {
            // Cleared before the check below so this UP still reaches the release handling.
            nestedScrollActive = false
        }
        // While a child nested-scrolls, onNestedPreScroll drives the pull and this touch path
        // stays out.
        if (nestedScrollActive) {
            return super.dispatchTouchEvent(ev)
        }
        // The centroid leaves out a lifting finger: fingers at y 100 and 300 give 200, and when
        // the second lifts the centroid of the remaining finger is 100.
        val pointerIndexReleased = if (ev.actionMasked == MotionEvent.ACTION_POINTER_UP) ev.actionIndex else -1
        val pointerCount = ev.pointerCount
        var sumX = 0.0f
        var sumY = 0.0f
        for (i in 0 until pointerCount) {
            if (pointerIndexReleased != i) {
                sumX += ev.getX(i)
                sumY += ev.getY(i)
            }
        }
        val div = if (pointerIndexReleased == -1) pointerCount else pointerCount - 1
        val centroidX = sumX / div
        val centroidY = sumY / div
        //手指离开或按下时重心改变，修正锚点
        if ((ev.actionMasked == MotionEvent.ACTION_POINTER_UP || ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN) && dragging) {
            // If the centroid jumps from 200 to 100 because a finger lifted, the anchor also moves
            // by −100, so diffY is unchanged.
            anchorY += centroidY - lastCentroidY
        }
        //记录本次事件的重心位置，供下一次事件使用
        lastCentroidY = centroidY
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downCentroidX = centroidX
                anchorY = centroidY
                dragging = false
                distanceAtDown = overScrollDistance
                // One tracker per gesture, released on UP or CANCEL.
                if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = centroidX - downCentroidX
                var diffY = centroidY - anchorY
                velocityTracker?.addMovement(ev)
                //纵向位移超过 touchSlop 且可下拉时开始拖拽
                if (!dragging && (diffY > 0 || overScrollDistance > 0) && abs(diffY) >= touchSlop && abs(diffX) < abs(diffY) && canPullDown()) {
                    // A pull starts only once the finger moves down (or a pull already exists),
                    // travels past slop, moves more vertically than horizontally, and the app bar
                    // is fully expanded (y at least −1).
                    dragging = true
                    //更新
                    if (diffY > 0) {
                        // Re-anchoring makes diffY exactly ±touchSlop, so the pull starts at slop
                        // size however far the finger overshot during this event.
                        anchorY = centroidY - touchSlop
                    } else if (diffY < 0) {
                        anchorY = centroidY + touchSlop
                    }
                    diffY = centroidY - anchorY
                    // Children receive a CANCEL so they drop the gesture; the mutated event is
                    // consumed by the return below.
                    ev.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(ev)
                }
                if (dragging) {
                    // Example: distanceAtDown 20 and diffY −50 give −30, which triggers the
                    // handoff below.
                    overScrollDistance = distanceAtDown + diffY
                    //拖拽量小于0时，结束拖拽并将事件交还给子View继续滚动
                    if (overScrollDistance < 0) {
                        // A pull pushed below zero ends the drag: a synthetic DOWN at the anchor
                        // and a MOVE shifted by the negative remainder let the children continue
                        // the gesture as an upward scroll.
                        val eventTime = ev.eventTime

                        val downEvent = MotionEvent.obtain(
                                eventTime, eventTime, MotionEvent.ACTION_DOWN, downCentroidX + diffX, anchorY, 0
                        )
                        super.dispatchTouchEvent(downEvent)
                        downEvent.recycle()
                        val moveEvent = MotionEvent.obtain(
                                eventTime, eventTime, MotionEvent.ACTION_MOVE, downCentroidX + diffX, anchorY + overScrollDistance, 0
                        )
                        super.dispatchTouchEvent(moveEvent)
                        moveEvent.recycle()
                        dragging = false
                        // Both values reset to zero so the following scaleView call removes the
                        // whole offset and unfreezes layout.
                        overScrollDistance = 0f
                        distanceAtDown = 0f
                    }
                    scaleView(false)
                    // Moves are consumed while dragging so children never see them.
                    return true
                }
            }
            // Because run is inline, the return inside exits dispatchTouchEvent; a cancelled
            // gesture always starts recovery and is consumed if a drag was active.
            MotionEvent.ACTION_CANCEL -> run {
                velocityTracker?.recycle()
                velocityTracker = null
                recovery()
                if (dragging) {
                    dragging = false
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // Releasing without any pull just frees the tracker.
                if (overScrollDistance > 0) {
                    velocityTracker?.let {
                        it.addMovement(ev)
                        // Velocity in pixels per second, capped at the system maximum fling
                        // velocity.
                        it.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    }
                    val velocityY = velocityTracker?.yVelocity ?: 0.0f
                    log("actionUp ==> velocity = $velocityY")
                    val behavior: AppBarLayout.Behavior? = getAppBarBehavior()
                    // 手指向上离开的速度超过3000时才启动 AppBarLayout 的惯性滚动
                    if (behavior != null && velocityY < -3000) {
                        // Negative velocity means the finger moved up; above 3000 px/s the pull is
                        // dropped at once and the app bar is flung upward, otherwise it animates
                        // back.
                        dragging = false
                        overScrollDistance = 0f
                        scaleView(false)
                        val method = getSuperSuperField(behavior)
                        log("invoke ==> method = $method")
                        method?.let {
                            it.isAccessible = true
                            // Arguments are this layout, the app bar, the minimum offset
                            // −totalScrollRange (fully collapsed), the maximum offset 0 and the
                            // measured velocity.
                            it.invoke(behavior, this@OverCoordinatorLayout, appBarLayout, -appBarLayout!!.totalScrollRange, 0, velocityY)
                        }
                    } else {
                        recovery()
                    }
                }
                velocityTracker?.recycle()
                velocityTracker = null

            }
        }
        // Events not consumed above reach the children normally.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only the first direct AppBarLayout child is kept; without one the feature stays disabled.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        var i = 0
        val childCount = childCount
        while (i < childCount) {
            val view = getChildAt(i)
            if (view is AppBarLayout) {
                val appBarLayout = view
                appBarLayout.clipChildren = false
                this.appBarLayout = appBarLayout
                return
            }
            i++
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        log("onNestedPreScroll ==> dy = $dy ; type = $type")
        // A downward fling (non-touch) with no pull gets default handling only, so momentum never
        // starts a pull.
        if (overScrollDistance == 0f && dy < 0 && type == ViewCompat.TYPE_NON_TOUCH) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
            return
        }
        var consumedOverScroll = 0
        // Same sign means an upward scroll while pulled, and the pull absorbs it first: pull 30
        // with dy 50 consumes 30 and passes 20 on; pull 30 with dy 10 consumes 10 and leaves 20.
        if (overScrollDistance * dy > 0) {
            if (abs(dy) > abs(overScrollDistance)) {
                consumedOverScroll = overScrollDistance.toInt()
                overScrollDistance = 0f
            } else {
                consumedOverScroll = dy
                overScrollDistance -= dy.toFloat()
            }
            cancelAnimator()
            scaleView(false)
        }
        super.onNestedPreScroll(target, dx, dy - consumedOverScroll, consumed, type)
        // The absorbed pixels are reported as consumed so the scrolling child does not move them
        // too.
        consumed[1] += consumedOverScroll
        // Re-checked after super, which may have expanded the app bar, so a fling still cannot
        // start a pull.
        if (overScrollDistance == 0f && dy < 0 && type == ViewCompat.TYPE_NON_TOUCH) return
        // A downward scroll adds its full amount to the pull when a pull exists or the app bar is
        // fully expanded.
        if (dy < 0 && (overScrollDistance != 0f || canPullDown())) {
            overScrollDistance -= dy.toFloat()
            scaleView(false)
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        log("onNestedScroll ==> dyUnconsumed = $dyUnconsumed ; type = $type")
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onNestedScrollAccepted(child: View, target: View, nestedScrollAxes: Int, type: Int) {
        super.onNestedScrollAccepted(child, target, nestedScrollAxes, type)
        log("onNestedScrollAccepted ==> nestedScrollAxes = $nestedScrollAxes ; type = $type")
        // Only a vertical nested scroll switches the touch path off.
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            nestedScrollActive = true
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        // A new nested scroll halts recovery so the pull continues from its current value.
        cancelAnimator()
        log("onStartNestedScroll ==> type = $type")
        return super.onStartNestedScroll(child, target, nestedScrollAxes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        log("onStopNestedScroll ==> type = $type")
        // Ending the nested scroll hands touches back to dispatchTouchEvent and animates any pull
        // back.
        nestedScrollActive = false
        recovery()
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
        // Remembered so dispatchTouchEvent passes the rest of the gesture through untouched.
        this.disallowIntercept = disallowIntercept
    }

    override fun requestLayout() {
        log("requestLayout ==> layoutFrozen == $layoutFrozen ; layoutWasDefered == $layoutDeferred")
        // While frozen the request is swallowed and recorded, then replayed by
        // setLayoutFrozen(false).
        if (!layoutFrozen) {
            super.requestLayout()
        } else {
            layoutDeferred = true
        }
    }

    /**
     * Disabling makes touches pass through and scaleView return early; an offset already applied
     * is left as it is.
     */
    fun setEnableOverScroll(enableOverScroll: Boolean) {
        overScrollEnabled = enableOverScroll
    }

    /**
     * The listener receives drag percentages and recovery start, end and cancel callbacks.
     */
    fun setOverListener(listener: DragRecoveryListener) {
        overListener = listener
    }

    companion object
}
