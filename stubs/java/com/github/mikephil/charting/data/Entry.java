// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.data;

/** One value at an x index. */
public class Entry {
    private float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    protected void setVal(float val) {
        this.val = val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
