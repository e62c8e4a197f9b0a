/*
 * Hosts an activity's content view and paints a backdrop behind it during a drag. attachToActivity
 * moves the decor view's direct child into this layout and adds this layout to the decor view in
 * its place. setDragProxy supplies the DragHandler that receives touch events.
 * invalidate(TransformInfo) stores the transform that onDraw uses for the backdrop alpha and the
 * content's scale and clip, and restore clears it so the backdrop is drawn fully opaque.
 */
package com.zy.lss.base.widget.drag.layout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.DragContainer
import unnamed.DragHandler
import unnamed.TransformInfo

class DragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DragContainer {
    private val matrix = Matrix()
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }
    private var dragProxy: DragHandler? = null
    private var transformInfo: TransformInfo? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun invalidate(transformationInfo: TransformInfo) {
        this.transformInfo = transformationInfo.clone()
        invalidate()
    }

    override fun restore() {
        transformInfo = null
        invalidate()
    }

    /**
     * Falls back to this layout's own width until attachToActivity has set attachedContent.
     */
    override fun getContentWidth(): Int {
        return attachedContent?.width ?: this.width
    }

    override fun getContentHeight(): Int {
        return attachedContent?.height ?: this.height
    }

    override fun addChild(child: View, index: Int, layoutParams: ViewGroup.LayoutParams) {
        addView(child, index, layoutParams)
    }

    override fun setDragProxy(dragProxyEvent: DragHandler) {
        dragProxy = dragProxyEvent
    }

    override fun attachToActivity(activity: Activity) {
        val decorView = activity.window.decorView as ViewGroup
        // Walk up from the content frame to the decor view's direct child
        var view: View = decorView.findViewById(android.R.id.content)!!
        while (view.parent !== decorView)
            view = view.parent as View
        attachedContent = view

        // The content is detached first because a view can have only one parent, and addView would
        // throw otherwise.
        decorView.removeView(view)
        addView(view)
        decorView.addView(this)
    }

    private var attachedContent: View? = null

    override fun getContentView(): View? {
        return attachedContent
    }

    /**
     * Only the RGB part of this color lasts, because onDraw overwrites the paint's alpha on every
     * frame.
     */
    override fun setDraggingBackgroundColor(color: Int) {
        paint.color = color
    }

    override fun getView(): View {
        return this
    }

    override fun onDraw(canvas: Canvas) {
        val c = transformInfo
        if (c != null) {
            // Maps alpha from 0..1 to 0..255; for example, 0.5 gives 127 after truncation.
            paint.alpha = (c.alpha * 255).toInt()
            canvas.drawPaint(paint)

            matrix.setScale(c.scale, c.scale)

            val restore = canvas.saveCount
            val contentWidth = getContentWidth()
            val contentHeight = getContentHeight()
            // The translation, clip and matrix stay on the canvas for the children drawn afterwards
            canvas.translate(c.left, c.top)
            if (c.width >= 0 && c.height >= 0) {
                // Centers the scaled content inside the clip box: content 1000 wide at scale 0.5
                // in a box 400 wide gives -(500 - 400) / 2 = -50.
                val newLeft = -(contentWidth * c.scale - c.width) / 2
                // A non-negative originTopPercent sets what fraction of the vertical overflow is
                // shifted up, with 0 keeping the tops aligned; otherwise the content is centered
                // vertically, as it is horizontally.
                val newTop = if (c.originTopPercent >= 0) {
                    -(contentHeight * c.scale - c.height) * c.originTopPercent
                } else {
                    -(contentHeight * c.scale - c.height) / 2
                }

                matrix.postTranslate(newLeft, newTop)
                canvas.clipRect(0F, 0F, c.width, c.height)
            }
            canvas.concat(matrix)
            canvas.restoreToCount(restore)
        } else {
            paint.alpha = 255
            canvas.drawPaint(paint)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once the handler claims an event, this layout intercepts the gesture, and later events
        // go to onTouchEvent instead of to the children.
        if (dragProxy?.drag(ev) == true)
            return true
        return super.onInterceptTouchEvent(ev) || false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragProxy?.drag(event)
        // Returning true for every event keeps the rest of the gesture coming to this layout.
        return true
    }
}
