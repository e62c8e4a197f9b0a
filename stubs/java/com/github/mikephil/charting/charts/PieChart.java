// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** Draws the data set's values as slices of a circle, with an optional hole holding a centre text. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float centerTextSizePx;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawSliceText = true;
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.0");

    public PieChart(Context context) {
        super(context);
        centerTextSizePx = sp(12);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextSizePx = sp(12);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        centerTextSizePx = sp(12);
    }

    /** Values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    /** Centre text size in sp. */
    public void setCenterTextSize(float size) {
        centerTextSizePx = sp(size);
        invalidate();
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        // A negative angle stays negative here (-90 stays -90), while the library normalises it
        // into 0 to 360; drawArc draws both alike.
        rotationAngle = angle % 360f;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        // Only the flag is stored here; in the library an enabled pie can be turned by dragging
        // it.
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /** The x labels are written on the slices. */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
        invalidate();
    }

    @Override
    protected List<Object[]> getLegendEntries() {
        List<Object[]> entries = new ArrayList<>();
        if (mData == null) return entries;
        PieDataSet set = mData.getDataSet();
        List<String> labels = mData.getXVals();
        for (int i = 0; i < set.getEntryCount(); i++) {
            int x = set.getEntryForIndex(i).getXIndex();
            String label = x >= 0 && x < labels.size() ? labels.get(x) : null;
            if (label != null) entries.add(new Object[]{label, set.getColor(i)});
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float total = set.getYValueSum();
        float radius = Math.min(content.width(), content.height()) / 2f - dp(set.getSelectionShift()) / 2f;
        if (radius <= 0) return;
        float cx = content.centerX();
        float cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = rotationAngle;
        shapePaint.setStyle(Paint.Style.FILL);
        List<float[]> slices = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            Entry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getVal()) / total * 360f * phaseY;
            RectF target = oval;
            if (highlighted.contains(e)) {
                float shift = dp(set.getSelectionShift());
                double mid = Math.toRadians(angle + sweep / 2f);
                target = new RectF(oval);
                target.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            shapePaint.setColor(set.getColor(i));
            canvas.drawArc(target, angle, sweep, true, shapePaint);
            slices.add(new float[]{angle, sweep, i});
            angle += sweep;
        }
        // Gaps are painted as lines in the hole colour along each slice's starting edge, while the
        // library leaves the space between slices empty.
        if (set.getSliceSpace() > 0 && slices.size() > 1) {
            shapePaint.setColor(holeColor);
            shapePaint.setStrokeWidth(dp(set.getSliceSpace()));
            for (float[] s : slices) {
                double a = Math.toRadians(s[0]);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy + (float) Math.sin(a) * radius, shapePaint);
            }
            shapePaint.setStrokeWidth(0);
        }
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        if (drawHole) {
            float transparent = radius * transparentCircleRadiusPercent / 100f;
            if (transparent > holeRadius) {
                shapePaint.setColor(transparentCircleColor);
                shapePaint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, transparent, shapePaint);
                shapePaint.setAlpha(255);
            }
            if (holeRadius > 0) {
                shapePaint.setColor(holeColor);
                canvas.drawCircle(cx, cy, holeRadius, shapePaint);
            }
        }
        drawValues(canvas, set, slices, total, cx, cy, radius, holeRadius);
        if (drawHole && drawCenterText && centerText.length() > 0) {
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(centerTextSizePx);
            paint.setColor(Color.BLACK);
            int width = (int) Math.max(1, (holeRadius > 0 ? holeRadius : radius) * 1.4f);
            StaticLayout layout = new StaticLayout(centerText, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, List<float[]> slices, float total, float cx, float cy,
                            float radius, float holeRadius) {
        boolean values = set.isDrawValuesEnabled();
        if (!values && !drawSliceText) return;
        float textRadius = holeRadius > 0 ? (radius + holeRadius) / 2f : radius * 0.7f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        List<String> labels = mData.getXVals();
        ValueFormatter formatter = set.getValueFormatter();
        for (float[] s : slices) {
            int i = (int) s[2];
            Entry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(s[0] + s[1] / 2f);
            float x = cx + (float) Math.cos(mid) * textRadius;
            float y = cy + (float) Math.sin(mid) * textRadius;
            textPaint.setTextSize(sp(set.getValueTextSize()));
            textPaint.setColor(set.getValueTextColor());
            if (values) {
                float value = usePercentValues ? e.getVal() / total * 100f : e.getVal();
                String text = formatter != null ? formatter.getFormattedValue(value, e, 0) : defaultFormat.format(value);
                canvas.drawText(text, x, y, textPaint);
                y += textPaint.getTextSize();
            }
            int xi = e.getXIndex();
            if (drawSliceText && xi >= 0 && xi < labels.size() && labels.get(xi) != null) {
                canvas.drawText(labels.get(xi), x, y, textPaint);
            }
        }
    }
}
