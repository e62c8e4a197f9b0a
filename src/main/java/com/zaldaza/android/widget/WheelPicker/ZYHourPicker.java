/*
 * Shows the 24 hours as two-digit strings, so an hour number is also its wheel position.
 */
package com.zaldaza.android.widget.WheelPicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 小时滚轮："00" 到 "23"
 */
public class ZYHourPicker extends WheelPicker {

    public ZYHourPicker(Context context) {
        this(context, null);
    }

    public ZYHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) hours.add(String.format(Locale.US, "%02d", i));
        setData(hours);
    }

    public void setSelectedHour(int hour) {
        // Out-of-range hours are clamped to 0..23 by setSelectedItemPosition.
        setSelectedItemPosition(hour);
    }

    public String getCurrentHour() {
        // The cast holds while the data is the hour list set in the constructor.
        return (String) getData().get(getCurrentItemPosition());
    }
}
