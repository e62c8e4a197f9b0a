/*
 * Fills the wheel with every date of one month as "yyyy-MM-dd" strings, starting at the current
 * month, and maps between those strings and wheel positions.
 */
package com.zaldaza.android.widget.WheelPicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期滚轮：列出所给年月的每一天（"yyyy-MM-dd"）
 */
public class ZYDayPicker extends WheelPicker {

    /**
     * This same list is handed to setData, so the wheel's data and this list stay one object.
     */
    private final List<String> days = new ArrayList<>();

    public ZYDayPicker(Context context) {
        this(context, null);
    }

    public ZYDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        setYearAndMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH));
    }

    /** month 与 Calendar.MONTH 相同，从 0 起 */
    public void setYearAndMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only year, month and day 1 decide the month's
        // length.
        calendar.clear();
        calendar.set(year, month, 1);
        // February of a leap year gives 29.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        days.clear();
        for (int day = 1; day <= max; day++) {
            // month counts from 0, so 1 is added for the text.
            days.add(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
        }
        setData(days);
    }

    public void setSelectedDay(String day) {
        int index = days.indexOf(day);
        // A day not in this month leaves the selection as it was.
        if (index >= 0) setSelectedItemPosition(index);
    }

    public String getCurrentDay() {
        return days.get(getCurrentItemPosition());
    }
}
