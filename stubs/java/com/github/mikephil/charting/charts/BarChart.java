// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws one bar (or stack of bars) per x value and data set, with y labels on the left (and right)
 * axis, x labels along the x axis and, when there are few enough, the values.
 */
public class BarChart extends Chart<BarData> {
    private static final int LABEL_COUNT = 5;
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawHighlightArrow;
    private float borderWidthDp = 1f;
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.#");

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Values are written only while the chart shows at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
        invalidate();
    }

    /**
     * The value is stored only. This chart handles no touch events, so it never pinch-zooms or
     * zooms in any other way, unlike MPAndroidChart.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    /**
     * The value is stored only. This stub draws no highlight at all, with or without an arrow.
     */
    public void setDrawHighlightArrow(boolean enabled) {
        drawHighlightArrow = enabled;
        invalidate();
    }

    /** Width (dp) of the axis lines. */
    public void setBorderWidth(float width) {
        borderWidthDp = width;
        invalidate();
    }

    @Override
    protected List<Object[]> getLegendEntries() {
        List<Object[]> entries = new ArrayList<>();
        if (mData == null) return entries;
        for (IBarDataSet set : mData.getDataSets()) {
            String[] stack = set.getStackLabels();
            if (set.getStackSize() > 1 && stack.length > 0) {
                for (int i = 0; i < Math.min(stack.length, set.getStackSize()); i++) {
                    entries.add(new Object[]{stack[i], set.getColor(i)});
                }
            } else if (set.getLabel() != null) {
                entries.add(new Object[]{set.getLabel(), set.getColor(0)});
            }
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        float yMax = mData.getYMax();
        // Only the left axis minimum is read. The top is the data maximum rounded up to a whole
        // number of steps, with about 5 intervals. A set axis maximum or label count has no effect
        // here, unlike the library.
        float yMin = Float.isNaN(axisLeft.getAxisMinValue()) ? 0f : axisLeft.getAxisMinValue();
        if (yMax <= yMin) yMax = yMin + 1f;
        float step = niceStep((yMax - yMin) / LABEL_COUNT);
        yMax = yMin + step * (float) Math.ceil((yMax - yMin) / step);

        textPaint.setTextSize(sp(10));
        textPaint.setColor(Color.DKGRAY);
        RectF plot = new RectF(content);
        if (axisLeft.isEnabled()) {
            plot.left += textPaint.measureText(axisLeft.getFormattedLabel(yMax)) + dp(6);
        }
        if (axisRight.isEnabled()) {
            plot.right -= textPaint.measureText(axisRight.getFormattedLabel(yMax)) + dp(6);
        }
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            if (xBottom) plot.bottom -= textPaint.getTextSize() + dp(4);
            else plot.top += textPaint.getTextSize() + dp(4);
        }
        plot.top += textPaint.getTextSize() / 2f;
        if (plot.width() <= 0 || plot.height() <= 0) return;

        if (drawGridBackground) {
            shapePaint.setStyle(Paint.Style.FILL);
            shapePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, shapePaint);
        }
        // y labels and grid lines
        textPaint.setColor(Color.DKGRAY);
        shapePaint.setColor(Color.LTGRAY);
        shapePaint.setStrokeWidth(dp(0.5f));
        for (float v = yMin; v <= yMax + step / 2f; v += step) {
            float y = toY(v, yMin, yMax, plot);
            canvas.drawLine(plot.left, y, plot.right, y, shapePaint);
            if (axisLeft.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(v), plot.left - dp(4), y + textPaint.getTextSize() / 3f, textPaint);
            }
            if (axisRight.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(v), plot.right + dp(4), y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        shapePaint.setColor(Color.GRAY);
        shapePaint.setStrokeWidth(dp(borderWidthDp > 2 ? 1 : borderWidthDp));
        if (axisLeft.isEnabled()) canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, shapePaint);
        if (axisRight.isEnabled()) canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, shapePaint);
        float zeroY = toY(Math.max(yMin, 0f), yMin, yMax, plot);
        if (axisLeft.isDrawZeroLineEnabled() || axisRight.isDrawZeroLineEnabled() || xAxis.isEnabled()) {
            canvas.drawLine(plot.left, zeroY, plot.right, zeroY, shapePaint);
        }

        List<String> xVals = mData.getXVals();
        int xCount = xVals.size();
        List<IBarDataSet> sets = mData.getDataSets();
        for (IBarDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) xCount = Math.max(xCount, set.getEntryForIndex(i).getXIndex() + 1);
        }
        if (xCount == 0 || sets.isEmpty()) return;
        int shownX = Math.max(1, Math.round(xCount * phaseX));
        float slot = plot.width() / xCount;
        float barWidth = slot * 0.8f / sets.size();
        int totalEntries = 0;
        for (IBarDataSet set : sets) totalEntries += set.getEntryCount();
        boolean drawValues = totalEntries <= maxVisibleValueCount;

        shapePaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            ValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getXIndex() >= shownX) continue;
                float left = plot.left + e.getXIndex() * slot + slot * 0.1f + s * barWidth;
                float right = left + barWidth;
                if (drawBarShadow) {
                    shapePaint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, plot.top, right, plot.bottom, shapePaint);
                }
                float[] vals = e.getVals() != null ? e.getVals() : new float[]{e.getVal()};
                float base = 0f;
                for (int k = 0; k < vals.length; k++) {
                    float top = base + vals[k] * phaseY;
                    float y1 = toY(Math.max(base, yMin), yMin, yMax, plot);
                    float y2 = toY(Math.max(top, yMin), yMin, yMax, plot);
                    shapePaint.setColor(vals.length > 1 ? set.getColor(k) : set.getColor(i));
                    canvas.drawRect(left, Math.min(y1, y2), right, Math.max(y1, y2), shapePaint);
                    if (drawValues && set.isDrawValuesEnabled() && vals.length > 1 && !drawValueAboveBar && vals[k] != 0) {
                        drawValue(canvas, set, formatter, vals[k], e, s, (left + right) / 2f, (y1 + y2) / 2f + textPaint.getTextSize() / 3f);
                    }
                    base = top;
                }
                if (drawValues && set.isDrawValuesEnabled() && (vals.length == 1 || drawValueAboveBar)) {
                    float y = toY(Math.max(base, yMin), yMin, yMax, plot);
                    float textY = drawValueAboveBar ? y - dp(3) : y + sp(set.getValueTextSize()) + dp(2);
                    drawValue(canvas, set, formatter, e.getVal(), e, s, (left + right) / 2f, textY);
                }
            }
        }
        // Every non-null x label is drawn at its slot centre, even when labels overlap.
        // MPAndroidChart skips labels to avoid that.
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(sp(10));
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float y = xBottom ? plot.bottom + textPaint.getTextSize() + dp(2) : plot.top - dp(4);
            for (int i = 0; i < xVals.size(); i++) {
                if (xVals.get(i) != null) canvas.drawText(xVals.get(i), plot.left + slot * (i + 0.5f), y, textPaint);
            }
        }
    }

    private void drawValue(Canvas canvas, IBarDataSet set, ValueFormatter formatter, float value, BarEntry e,
                           int setIndex, float x, float y) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        String text = formatter != null ? formatter.getFormattedValue(value, e, setIndex) : defaultFormat.format(value);
        canvas.drawText(text, x, y, textPaint);
    }

    private static float toY(float value, float min, float max, RectF plot) {
        return plot.bottom - (value - min) / (max - min) * plot.height();
    }

    private static float niceStep(float raw) {
        if (raw <= 0) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) Math.max(nice * magnitude, 1e-6);
    }
}
