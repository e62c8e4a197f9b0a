// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The x labels and the data sets of a chart. Value-text settings apply to every set. */
public abstract class ChartData<T> {
    private final List<String> xVals;
    protected final List<T> dataSets;

    protected ChartData(List<String> xVals, List<T> dataSets) {
        this.xVals = xVals == null ? new ArrayList<String>() : xVals;
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public int getXValCount() {
        return xVals.size();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    protected abstract DataSet<?> asDataSet(T set);

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) asDataSet(set).setValueFormatter(formatter);
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) asDataSet(set).setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) asDataSet(set).setValueTextSize(size);
    }
}
