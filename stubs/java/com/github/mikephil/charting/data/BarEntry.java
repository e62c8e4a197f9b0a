// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.data;

/** A bar value, or a stack of values drawn on top of one another. */
public class BarEntry extends Entry {
    private final float[] vals;

    public BarEntry(float[] vals, int xIndex) {
        super(sum(vals), xIndex);
        this.vals = vals;
    }

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
        this.vals = null;
    }

    private static float sum(float[] vals) {
        float s = 0;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    /** The stacked values, or null for a single value. */
    public float[] getVals() {
        return vals;
    }

    public boolean isStacked() {
        return vals != null;
    }
}
