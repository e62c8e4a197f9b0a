/*
 * Draws a chart of DataPoint values, either as a smooth curve or as straight segments, over a
 * horizontal grid, with a value bubble and a dot at each point, and grows the values up from zero
 * when data arrives. setData pads the list with a zero-value point at each end and starts an
 * animator that drives setProgress from 0 to 1, redrawing at each step. onSizeChanged fixes the
 * view size and plot height on the first layout only. Each onDraw runs in a fixed order: the grid,
 * then the vertical lines, which also fill xPositions, then point mapping from those positions and
 * the values, then the line, and last the bubbles and dots for the real points.
 */
package com.zaldaza.android.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.zaldaza.zybaseandroid.R;

import java.util.ArrayList;

public class LineGraphicView extends View {

    private static final String TAG = "LineGraphicView";
    /**
     * Caller's points plus a zero-value point at each end; null until setData, and onDraw draws
     * nothing while it is null or empty.
     */
    private ArrayList<DataPoint> items;
    private Paint linePaint;
    private Paint labelPaint;
    private Paint markerPaint;
    /**
     * Value that reaches the top of the plot; each value is scaled by value / maxValue.
     */
    private int maxValue = 10;
    private DisplayMetrics displayMetrics;
    private int viewHeight;
    private int viewWidth;
    private int leftMargin;
    private int topMargin;
    private int bottomMargin;
    private GraphStyle mstyle = GraphStyle.Curve;
    private int spaceNum;
    private Point[] points;
    /**
     * Plot height in pixels, from topMargin down to topMargin + bheight; while it is 0,
     * onSizeChanged derives it from the view height.
     */
    private int bheight = 0;
    private boolean firstLayout = true;
    /**
     * One x pixel per item, rebuilt each frame by drawVerticalLines and read by index in
     * getPoints.
     */
    private ArrayList<Integer> xPositions = new ArrayList<Integer>();
    private int gridColor;
    private int lineColor;
    /**
     * Animation factor from 0 to 1, applied to every plotted value and label.
     */
    private float progress = 1;
    private Context context  ;
    private  int  labelSize  =12;

    public static class DataPoint {
        final int labelColor;
        final double value;
        final String labelFormat;
        final int dotColor;
        final int lineColor;

        public DataPoint(final double value,
                         final int dotColor,
                         final String labelFormat,
                         final int labelColor) {
            this.value = value;
            this.dotColor = dotColor;
            this.labelFormat = labelFormat;
            this.labelColor = labelColor;
            // Always white, so every bubble and pointer is white whatever the constructor is
            // given.
            this.lineColor = Color.WHITE;
        }
    }


    public LineGraphicView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context =context; 
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.LineGraphicView, 0, 0);
        try {
            maxValue = a.getInt(R.styleable.LineGraphicView_maxValue, 10);
            spaceNum = a.getInt(R.styleable.LineGraphicView_spaceNum, 5);
            lineColor = a.getColor(R.styleable.LineGraphicView_lineColor, Color.WHITE);
            labelSize = a.getInt(R.styleable.LineGraphicView_labelSize, 12);
            gridColor = a.getColor(R.styleable.LineGraphicView_gridColor, Color.WHITE);
        } finally {
            a.recycle();
        }
        // initialize needs the context field set above to read the display metrics.
        initialize();
    }

    public LineGraphicView(Context context) {
        this(context, null);
    }

    public void setData(ArrayList<DataPoint> items) {
        // The copy keeps the caller's list free of the sentinels added below. The two zero points
        // pin both ends of the line to the baseline and guarantee at least two items, so the
        // divisions by items.size() - 1 never divide by zero.
        this.items = new ArrayList<DataPoint>(items);
        this.items.add(0, new DataPoint(0, 0, "", 0));
        this.items.add(new DataPoint(0, 0, "", 0));
        // Sized here, but getPoints replaces this array on every draw.
        points = new Point[this.items.size()];
        // The name "progress" makes the animator call setProgress by reflection; each step
        // invalidates, so the chart rises over one second and slows toward the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0, 1);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void setTotalvalue(int totalvalue) {
        maxValue = totalvalue;
    }

    public void setMstyle(GraphStyle mstyle) {
        this.mstyle = mstyle;
    }

    public void setSpaceNum(int num) {
        spaceNum = num;
    }

    public int getSpaceNum() {
        return spaceNum;
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel using the default display's density.
        return  (int) (dp * displayMetrics.density + 0.5f);
    }

    public void setMargint(int margint) {
        topMargin = margint;
    }

    public void setMarginb(int marginb) {
        bottomMargin = marginb;
    }

    /**
     * A nonzero value set before the first layout stops onSizeChanged from deriving the height.
     */
    public void setBheight(int bheight) {
        this.bheight = bheight;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    private void initialize() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Default margins, which onSizeChanged uses when it derives bheight.
        topMargin = dp2px(32);
        bottomMargin = dp2px(8);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private Point[] getPoints() {
        Point[] pointdata = new Point[items.size()];
        for (int i = 0; i < items.size(); i++) {
            double value = items.get(i).value * progress;
            // Relies on drawVerticalLines having filled xPositions in this frame, with one entry
            // per item.
            int x = xPositions.get(i);
            // Flips the value for screen coordinates, e.g. bheight 200, topMargin 64, maxValue 10
            // and value 5 give 200 - 100 + 64 = 164, while value 0 lands on the baseline at 264.
            int y = bheight - (int) ((double) bheight * (value / maxValue)) + topMargin;
            pointdata[i] = new Point(x, y);
        }
        return pointdata;
    }


    /**
     * Each segment ends exactly on the next point, so the joined curve passes through every point
     * and is level at each interior point.
     */
    private void drawCurve(Canvas canvas) {
        Point p1 = new Point();
        Point p2 = new Point();
        for (int i = 0; i < points.length - 1; i++) {
            Point point = points[i];
            Point nextPoint = points[i + 1];
            // The first segment leaves the start sentinel at an angle and arrives level at the
            // first real point; with only two points, this branch draws the single segment.
            if (i == 0) {
                p2.x = ((point.x + nextPoint.x) / 2);
                p2.y = nextPoint.y;
                Path path = new Path();
                path.moveTo(point.x, point.y);
                path.quadTo(p2.x, p2.y, nextPoint.x, nextPoint.y);
                canvas.drawPath(path, linePaint);
            } else if (i == points.length - 2) {
                p2.x = ((point.x + nextPoint.x) / 2);
                p2.y = point.y;
                Path path = new Path();
                path.moveTo(point.x, point.y);
                path.quadTo(p2.x, p2.y, nextPoint.x, nextPoint.y);
                canvas.drawPath(path, linePaint);
            } else {
                // Both control points sit at the midpoint x, one level with each end, which gives
                // an S-shaped step between neighbours.
                int middleX = (point.x + nextPoint.x) / 2;
                Point pleft = new Point();
                Point pright = new Point();
                pleft.y = point.y;
                pleft.x = middleX;
                pright.y = nextPoint.y;
                pright.x = middleX;
                Path path = new Path();
                path.moveTo(point.x, point.y);
                path.cubicTo(pleft.x, pleft.y, pright.x, pright.y, nextPoint.x, nextPoint.y);
                canvas.drawPath(path, linePaint);
            }
        }
    }

    private void drawStraightLine(Canvas canvas) {
        Point p1 = new Point();
        Point p2 = new Point();
        // Also draws through the sentinels, so the line starts and ends on the baseline.
        for (int i = 0; i < points.length - 1; i++) {
            p1 = points[i];
            p2 = points[i + 1];
            canvas.drawLine(p1.x, p1.y, p2.x, p2.y, linePaint);
        }

    }

    private void drawVerticalLines(Canvas canvas) {
        xPositions.clear();
        linePaint.setColor(gridColor);
        for (int i = 0; i < items.size(); i++) {
            // Spacing uses integer pixels, e.g. viewWidth 600 with five items (three real plus two
            // sentinels) gives space 150 and x positions 30, 150, 300, 450 and 570.
            int space = (LineGraphicView.this.viewWidth - leftMargin) / (items.size()- 1);
            int startspace = leftMargin + space * i;
            // The end sentinels are pulled 20% of a space inward and get no vertical grid line.
            if (i == 0) {
                xPositions.add(startspace + (int) (space * 0.2));
            } else if (i == items.size() - 1) {
                xPositions.add(startspace - (int) (space * 0.2));
            } else {
                xPositions.add(startspace);
                canvas.drawLine(startspace, topMargin, startspace, topMargin + bheight, linePaint);
            }
        }
    }

    private void drawGrid(Canvas canvas) {
        linePaint.setColor(gridColor);
        int space = (LineGraphicView.this.viewWidth - leftMargin) / (items.size()- 1);
        // With leftMargin at 0, the horizontal lines run between roughly the same 20% insets as
        // the end sentinels.
        int startspace = (int) (space * 0.2);
        int start = leftMargin + startspace;
        int stop = viewWidth - leftMargin - startspace;
        canvas.drawLine(start, topMargin, stop, topMargin, linePaint);
        // Lines step up from the baseline by bheight / spaceNum, e.g. bheight 200, spaceNum 5 and
        // topMargin 64 give y 264, 224, 184, 144 and 104, while the line above covers 64. With
        // spaceNum 0 the loop does not run, so only the top line is drawn.
        for (int i = 0; i < spaceNum; i++) {
            int startHeight = topMargin + (bheight - (bheight / spaceNum) * i);
            canvas.drawLine(start, startHeight, stop, startHeight, linePaint);
        }
    }

    private void drawLabels(Canvas canvas) {
        labelPaint.setTextSize(dp2px(labelSize));
        int len = items.size();
        float radius = dp2px(4);
        // Skips the two sentinels, so only real points get a bubble and a dot.
        for (int i = 1; i < len - 1; i++) {
            Point point = points[i];
            DataPoint dataPoint = items.get(i);
            String showtext = "";
            if (!TextUtils.isEmpty(dataPoint.labelFormat)) {
                // The format is given a double, so labelFormat must take a floating-point argument
                // such as %.1f; an empty or null format leaves the bubble without text.
                showtext = String.format(dataPoint.labelFormat, dataPoint.value * progress);
            }
            Rect rect = new Rect();
            int showTextLen = showtext.length();
            labelPaint.getTextBounds(showtext, 0, showTextLen, rect);
            float width = rect.width();
            float height = rect.height();
            float startX, endX;
            // The bubble's half-width scales with the text length: one character gets 2.2 times
            // the text width on each side, two get 1 times, and longer text gets 0.55 times, e.g.
            // a 40px three-character label spans x - 22 to x + 22.
            if (showTextLen == 1) {
                startX = point.x - width * 2.2f;
                endX = point.x + width * 2.2f;
            } else if (showTextLen == 2) {
                startX = point.x - width;
                endX = point.x + width;
            } else {
                startX = point.x - width * 0.55f;
                endX = point.x + width * 0.55f;
            }
            // The bubble spans from 2.2 to 0.5 text heights above the point and is shifted up a
            // further 7dp below.
            float startY = point.y - height * 2.2f, stopY = point.y - height * 0.5f;
            // If the bubble would start above the view, it is moved down to start at topMargin,
            // and its bottom is pushed down by the same margin.
            if (startY < 0) {
                stopY += topMargin;
                startY = topMargin;
            }
            RectF rectF = new RectF(startX, startY - dp2px(7), endX, stopY - dp2px(7));
            labelPaint.setColor(dataPoint.lineColor);
            labelPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(rectF, radius, radius, labelPaint);
            markerPaint.setStrokeWidth(3);
            markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            markerPaint.setColor(dataPoint.lineColor);
            // A downward triangle, 10dp wide, runs from the bubble's bottom edge to a tip 8dp
            // above the point.
            Path path = new Path();
            path.moveTo(point.x - dp2px(5), stopY - dp2px(7));
            path.lineTo(point.x + dp2px(5), stopY - dp2px(7));
            path.lineTo(point.x, point.y - dp2px(8));
            path.lineTo(point.x - dp2px(5), stopY - dp2px(7));
            path.close();
            canvas.drawPath(path, markerPaint);
            labelPaint.setColor(dataPoint.labelColor);
            // Centres the text inside the bubble using the leftover width and height.
            float marginLeft = (endX - startX - width) / 2, marginTop = (stopY - startY - height) / 2;
            canvas.drawText(showtext, startX + marginLeft, stopY - marginTop - dp2px(7), labelPaint);
            linePaint.setColor(Color.WHITE);
            linePaint.setAlpha(200);
            // A translucent white circle of 6dp radius sits under a 4dp dot in the point's own
            // colour; dp2px(12) / 2 is integer division.
            canvas.drawCircle(points[i].x, points[i].y, dp2px(12) / 2, linePaint);
            linePaint.setColor(dataPoint.dotColor);
            linePaint.setAlpha(255);
            canvas.drawCircle(points[i].x, points[i].y, dp2px(8) / 2, linePaint);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null || items.size() == 0)
            return;
        // Reset clears the fill style, dot colour and alpha that drawLabels left on the shared
        // paint in the previous frame.
        linePaint.reset();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);

        drawGrid(canvas);
        // Must run before getPoints, which reads the xPositions filled here.
        drawVerticalLines(canvas);
        points = getPoints();

        // Curve
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(dp2px(2.5f));
        linePaint.setStyle(Paint.Style.STROKE);
        if (mstyle == GraphStyle.Curve)
            drawCurve(canvas);
        else
            drawStraightLine(canvas);
        // Fill style makes the circles that drawLabels draws with linePaint solid.
        linePaint.setStyle(Paint.Style.FILL);
        drawLabels(canvas);

    }


    private enum GraphStyle {
        Line, Curve
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Size and plot height are captured once; later size changes keep the first values.
        if (firstLayout) {
            viewHeight = getHeight();
            viewWidth = getWidth();
            if (bheight == 0)
                bheight = viewHeight - bottomMargin - topMargin;
            // A zero left margin makes the grid and the x positions span the full width.
            leftMargin = 0;
            firstLayout = false;
        }
    }

    /**
     * This is also the setter the animator in setData calls; any value triggers a redraw.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }


}
