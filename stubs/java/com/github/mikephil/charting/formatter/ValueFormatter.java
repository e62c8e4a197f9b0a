// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/** Turns a drawn value into its text. */
public interface ValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
