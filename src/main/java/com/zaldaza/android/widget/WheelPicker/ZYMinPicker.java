/*
 * Shows the 60 minutes as two-digit strings, so a minute number is also its wheel position.
 */
package com.zaldaza.android.widget.WheelPicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 分钟滚轮："00" 到 "59"
 */
public class ZYMinPicker extends WheelPicker {

    public ZYMinPicker(Context context) {
        this(context, null);
    }

    public ZYMinPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> mins = new ArrayList<>();
        for (int i = 0; i < 60; i++) mins.add(String.format(Locale.US, "%02d", i));
        setData(mins);
    }

    public void setSelectedMin(int min) {
        // Out-of-range minutes are clamped to 0..59 by setSelectedItemPosition.
        setSelectedItemPosition(min);
    }

    public String getCurrentMin() {
        // The cast holds while the data is the minute list set in the constructor.
        return (String) getData().get(getCurrentItemPosition());
    }
}
