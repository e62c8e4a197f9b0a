// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {
    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return dataSets.get(0);
    }

    @Override
    protected DataSet<?> asDataSet(PieDataSet set) {
        return set;
    }
}
