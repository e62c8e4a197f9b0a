// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Entries with a label, colours and value-text settings. */
public abstract class DataSet<T extends Entry> {
    protected final List<T> yVals;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private int valueTextColor = 0xff000000;
    private ValueFormatter valueFormatter;

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<T>() : yVals;
        this.label = label;
        colors.add(0xff8cebff);
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return yVals.size();
    }

    public T getEntryForIndex(int index) {
        return yVals.get(index);
    }

    public List<T> getYVals() {
        return yVals;
    }

    public float getYValueSum() {
        float sum = 0;
        for (T e : yVals) sum += Math.abs(e.getVal());
        return sum;
    }

    public float getYMax() {
        // Starts from 0, so a set of only negative values reports 0 here, while the library gives
        // the set's real maximum.
        float max = 0;
        for (T e : yVals) max = Math.max(max, e.getVal());
        return max;
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        if (colors != null) this.colors.addAll(colors);
    }

    public void setColors(int[] colors) {
        this.colors.clear();
        if (colors != null) for (int c : colors) this.colors.add(c);
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** Colours repeat when there are fewer colours than entries. */
    public int getColor(int index) {
        // An empty colour list falls back to the default colour here, while the library's modulo
        // on an empty list throws.
        return colors.isEmpty() ? 0xff8cebff : colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
