// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the charts: holds the data, the legend, the description and the animation phases, and draws
 * the "no data" text, the legend and the description around what a subclass draws in drawChart.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private String description = "Description";
    private String noDataText = "No chart data available.";
    private final Legend legend = new Legend();
    private final float[] extraOffsetsDp = new float[4];
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerTapEnabled = true;
    protected List<Entry> highlighted = new ArrayList<>();
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    private ValueAnimator animatorX;
    private ValueAnimator animatorY;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(sp(10));
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        mData = data;
        highlighted.clear();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text == null ? "" : text;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra room (dp) around the chart: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsetsDp[0] = left;
        extraOffsetsDp[1] = top;
        extraOffsetsDp[2] = right;
        extraOffsetsDp[3] = bottom;
        invalidate();
    }

    /**
     * Only stored and returned. This stub has no dragging for the friction to slow.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /**
     * Only stored. With no touch handling in this stub, a tap never highlights an entry, unlike
     * MPAndroidChart.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    /** Marks these entries as highlighted; null clears the highlight. */
    public void highlightValues(Entry[] entries) {
        highlighted = entries == null ? new ArrayList<Entry>() : new ArrayList<>(Arrays.asList(entries));
        invalidate();
    }

    // ---- animation ----

    public void animateX(int durationMillis) {
        animatorX = startPhase(durationMillis, Easing.EasingOption.Linear, true);
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.EasingOption.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animatorY = startPhase(durationMillis, easing, false);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    private ValueAnimator startPhase(int duration, TimeInterpolator interpolator, boolean x) {
        ValueAnimator old = x ? animatorX : animatorY;
        if (old != null) old.cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, duration));
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            if (x) phaseX = (Float) a.getAnimatedValue();
            else phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        if (x) phaseX = 0f;
        else phaseY = 0f;
        animator.start();
        return animator;
    }

    // ---- drawing ----

    /** Labels and colours the legend shows. */
    protected abstract List<Object[]> getLegendEntries();

    protected abstract void drawChart(Canvas canvas, RectF content);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (!noDataText.isEmpty()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(sp(12));
                textPaint.setColor(Color.rgb(247, 189, 51));
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(extraOffsetsDp[0]), getPaddingTop() + dp(extraOffsetsDp[1]),
                getWidth() - getPaddingRight() - dp(extraOffsetsDp[2]), getHeight() - getPaddingBottom() - dp(extraOffsetsDp[3]));
        if (legend.isEnabled()) {
            drawLegend(canvas, content);
        }
        if (!description.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTextSize(sp(9));
            textPaint.setColor(Color.BLACK);
            canvas.drawText(description, content.right, content.bottom, textPaint);
            content.bottom -= sp(9) + dp(2);
        }
        if (content.width() > 0 && content.height() > 0) {
            drawChart(canvas, content);
        }
    }

    /** Draws the legend and takes its room out of content. */
    private void drawLegend(Canvas canvas, RectF content) {
        List<Object[]> entries = getLegendEntries();
        if (entries.isEmpty()) return;
        float formSize = dp(legend.getFormSize());
        float gap = dp(legend.getFormToTextSpace());
        float xSpace = dp(legend.getXEntrySpace());
        float ySpace = dp(legend.getYEntrySpace());
        textPaint.setTextSize(sp(10));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK);
        float lineHeight = Math.max(formSize, textPaint.getTextSize()) + ySpace;
        // Only RIGHT_OF_CHART gets its own layout. Every other position is drawn as a single row
        // at the bottom, right-aligned, while the library places each position as its name says.
        if (legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART) {
            float width = 0;
            for (Object[] e : entries) width = Math.max(width, formSize + gap + textPaint.measureText((String) e[0]));
            float left = content.right - width;
            float top = content.centerY() - entries.size() * lineHeight / 2f;
            for (Object[] e : entries) {
                drawLegendEntry(canvas, left, top, formSize, gap, (String) e[0], (Integer) e[1]);
                top += lineHeight;
            }
            content.right = left - xSpace;
        } else {
            float width = 0;
            for (Object[] e : entries) width += formSize + gap + textPaint.measureText((String) e[0]) + xSpace;
            float left = Math.max(content.left, content.right - width);
            float top = content.bottom - lineHeight;
            for (Object[] e : entries) {
                drawLegendEntry(canvas, left, top, formSize, gap, (String) e[0], (Integer) e[1]);
                left += formSize + gap + textPaint.measureText((String) e[0]) + xSpace;
            }
            content.bottom = top - dp(4);
        }
    }

    private void drawLegendEntry(Canvas canvas, float left, float top, float formSize, float gap, String label, int color) {
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(color);
        float centerY = top + formSize / 2f;
        // Any form other than LINE is drawn as a filled square, whereas MPAndroidChart draws
        // CIRCLE as a circle.
        if (legend.getForm() == Legend.LegendForm.LINE) {
            canvas.drawRect(left, centerY - dp(1), left + formSize, centerY + dp(1), shapePaint);
        } else {
            canvas.drawRect(left, top, left + formSize, top + formSize, shapePaint);
        }
        canvas.drawText(label, left + formSize + gap, centerY + textPaint.getTextSize() / 3f, textPaint);
    }
}
