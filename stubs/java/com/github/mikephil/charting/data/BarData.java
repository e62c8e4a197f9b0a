// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public float getYMax() {
        float max = 0;
        for (IBarDataSet set : dataSets) max = Math.max(max, set.getYMax());
        return max;
    }

    @Override
    protected DataSet<?> asDataSet(IBarDataSet set) {
        return (DataSet<?>) set;
    }
}
