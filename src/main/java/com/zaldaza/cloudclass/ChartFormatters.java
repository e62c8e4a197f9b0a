package com.zaldaza.cloudclass;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/** Label formatters of the older part's charts. */
public class ChartFormatters {

    /** The y axis counts answers: whole numbers only. */
    public static class YAxisFormatter implements YAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, YAxis yAxis) {
            return String.valueOf((int) value);
        }
    }
}
