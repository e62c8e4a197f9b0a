/*
 * Draws a translucent disc with a white ring whose sweep shrinks from full to empty while a
 * ValueAnimator counts from 100 to 0 over timeMillis. Each new value goes to the listener. start()
 * replaces any running count, and stop() or detaching from the window ends it. The view's own text
 * is drawn centred over the ring.
 */
package com.zaldaza.cloudclass.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * A round "skip" button whose ring runs down over a given time. The listener hears the progress
 * left, in percent, down to 0 when the time is up.
 */
public class CountDownProgressView extends TextView {

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * The default is 3 s; setTimeMillis affects only counts started after it is called.
     */
    private long timeMillis = 3000;
    private int progress = 100;
    private ValueAnimator animator;
    private OnProgressListener progressListener;

    public CountDownProgressView(Context context) {
        this(context, null);
    }

    public CountDownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        backgroundPaint.setColor(0x66000000);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void start() {
        // Stopping first keeps at most one animator writing progress.
        stop();
        animator = ValueAnimator.ofInt(100, 0);
        animator.setDuration(timeMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            // The int animator yields the same value across several frames, so only changes redraw
            // and reach the listener; at 3000 ms, each percent is reported once, about every 30
            // ms.
            if (value != progress) {
                progress = value;
                invalidate();
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
        animator.start();
    }

    /** Stops the count; the listener hears nothing more. */
    public void stop() {
        if (animator != null) {
            // The update listener is removed before cancel, so this animator sends no more
            // progress after stop.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ending the count on detach keeps the animator from running for a view that is no longer
        // shown.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the 2 dp ring wholly inside the view's bounds.
        float half = ringPaint.getStrokeWidth() / 2;
        ring.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(ring, backgroundPaint);
        // -90 degrees starts at 12 o'clock, and the sweep runs clockwise; progress 25 sweeps 90
        // degrees. Dividing by 100f avoids integer truncation.
        canvas.drawArc(ring, -90, 360 * progress / 100f, false, ringPaint);
        // The superclass draws the text last, so it sits above the disc and ring.
        super.onDraw(canvas);
    }
}
