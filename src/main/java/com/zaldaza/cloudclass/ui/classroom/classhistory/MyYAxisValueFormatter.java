/*
 * Formats the analysis chart's left Y-axis labels as whole numbers with no decimals, for example
 * 3.7 as "4" and 12.0 as "12".
 */
package com.zaldaza.cloudclass.ui.classroom.classhistory;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class MyYAxisValueFormatter implements YAxisValueFormatter{

    private DecimalFormat mFormat;

    public MyYAxisValueFormatter() {
        mFormat = new DecimalFormat("###");
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return mFormat.format(value) ;
    }


}
