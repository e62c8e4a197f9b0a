/*
 * Draws a square 3x3 grid of dots and turns a finger drag into a pattern string. onTouchEvent maps
 * each touch point to a cell through cellAt and collects the cells in the shared cells list, where
 * addCellAt drops repeats. Every event calls invalidate, so onDraw redraws the path from that list
 * plus the latest touch point. A touch down clears the list and reports the start. Lifting the
 * finger builds the string, clears the list and reports it; a cancel clears the list without
 * reporting anything.
 */
package com.zaldaza.cloudclass.ui.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern lock. The cells are numbered 0 to 8 row by row; a drawn pattern is the string of the
 * numbers of its cells in the order they were crossed, each cell at most once. A pattern of fewer
 * than 4 cells is reported as null.
 */
public class LockPatternView extends View {

    private static final int MIN_CELLS = 4;

    public interface OnPatternChangeListener {
        void onPatternChange(String patternPassword);

        void onPatternStarted(boolean isStarted);
    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> cells = new ArrayList<>();
    private OnPatternChangeListener listener;
    /**
     * This is the last touch position. onDraw draws a loose line from the last crossed cell to
     * this point.
     */
    private float touchX, touchY;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.GRAY);
        linePaint.setColor(Color.rgb(0x33, 0x99, 0xFF));
        linePaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternChangeListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is forced to the measured width so the cells stay square; the height spec is
        // ignored.
        setMeasuredDimension(width, width);
    }

    private float cellSize() {
        // The smaller side is used, so the grid still fits if the view is not square. Example: a
        // 300x300 view gives cells of 100.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int cell) {
        // Example: with cells of 100, cell 5 is in column 2, so its centre x is 2.5 * 100 = 250.
        // Cell 7 is in row 2, so its centre y is 250.
        return (cell % 3 + 0.5f) * cellSize();
    }

    private float centerY(int cell) {
        return (cell / 3 + 0.5f) * cellSize();
    }

    /** The cell whose dot (a circle of a third of the cell) holds the point, or -1. */
    private int cellAt(float x, float y) {
        float size = cellSize();
        // Before layout the size is 0, so no touch can hit a cell and nothing is divided by zero.
        if (size <= 0) return -1;
        // The cast truncates toward zero, so a point just left of or above the grid still gets
        // column or row 0. The distance check below then rejects it, because it lies outside the
        // dot.
        int col = (int) (x / size), row = (int) (y / size);
        if (col < 0 || col > 2 || row < 0 || row > 2) return -1;
        int cell = row * 3 + col;
        // The hit radius is a third of the cell, e.g. 33.3 for cells of 100, which leaves a gap
        // between dots that a drag can pass through without picking a neighbour. Example: the
        // point (140, 50) is in cell 1 with centre (150, 50). dx = -10, which is inside the
        // radius, so cell 1 is returned.
        float dx = x - centerX(cell), dy = y - centerY(cell), r = size / 3;
        return dx * dx + dy * dy <= r * r ? cell : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cells.clear();
                addCellAt(touchX, touchY);
                if (listener != null) listener.onPatternStarted(true);
                break;
            case MotionEvent.ACTION_MOVE:
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                // The lift point is tried too, so a finger lifted right on a dot still adds that
                // dot.
                addCellAt(touchX, touchY);
                StringBuilder password = new StringBuilder();
                for (int cell : cells) password.append(cell);
                cells.clear();
                // Each cell is a single digit from 0 to 8, so the string's length equals the cell
                // count. Example: crossing 0, 1, 2 gives "012", which is shorter than 4, so null
                // is reported. Crossing 0, 4, 8, 5 reports "0485".
                if (listener != null) listener.onPatternChange(password.length() < MIN_CELLS ? null : password.toString());
                break;
            case MotionEvent.ACTION_CANCEL:
                cells.clear();
                break;
        }
        invalidate();
        return true;
    }

    private void addCellAt(float x, float y) {
        int cell = cellAt(x, y);
        if (cell >= 0 && !cells.contains(cell)) cells.add(cell);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots are drawn with a radius of a sixth of the cell, which is half the hit radius used
        // by cellAt.
        float r = cellSize() / 6;
        for (int i = 1; i < cells.size(); i++) {
            int a = cells.get(i - 1), b = cells.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint);
        }
        if (!cells.isEmpty()) {
            int last = cells.get(cells.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        for (int cell = 0; cell < 9; cell++) {
            // The colour is set again for every dot, so crossed dots take the line colour and the
            // rest go back to gray.
            dotPaint.setColor(cells.contains(cell) ? linePaint.getColor() : Color.GRAY);
            canvas.drawCircle(centerX(cell), centerY(cell), r, dotPaint);
        }
    }
}
