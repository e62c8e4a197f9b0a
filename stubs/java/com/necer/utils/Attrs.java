// Stand-in for NCalendar (com.necer, not served): only the members this app calls.
package com.necer.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Look of the date cells. Values come from the calendar's layout attributes of the same names
 * (app namespace) when present, else from the defaults below (checked dates sit in the default ring, so
 * their text keeps a dark colour; points sit under the number).
 */
public class Attrs {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public int solarTextColor;
    public int checkedSolarTextColor;
    public int todayTextColor;
    public int checkedTodayTextColor;
    public float solarTextSize;
    public boolean solarTextBold;
    public float pointOffsetY;
    public int todayCheckedBackground;
    public int defaultCheckedBackground;

    public Attrs(Context context, AttributeSet set) {
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, context.getResources().getDisplayMetrics());
        solarTextColor = color(context, set, "solarTextColor", Color.BLACK);
        checkedSolarTextColor = color(context, set, "checkedSolarTextColor", Color.BLACK);
        todayTextColor = color(context, set, "todayTextColor", Color.RED);
        checkedTodayTextColor = color(context, set, "checkedTodayTextColor", Color.RED);
        solarTextSize = dimension(context, set, "solarTextSize", 16 * sp);
        solarTextBold = set != null && set.getAttributeBooleanValue(APP_NS, "solarTextBold", false);
        pointOffsetY = dimension(context, set, "pointOffsetY", 14 * sp);
        todayCheckedBackground = resource(set, "todayCheckedBackground", android.R.drawable.radiobutton_on_background);
        defaultCheckedBackground = resource(set, "defaultCheckedBackground", android.R.drawable.radiobutton_on_background);
    }

    private static int resource(AttributeSet set, String name, int fallback) {
        return set == null ? fallback : set.getAttributeResourceValue(APP_NS, name, fallback);
    }

    private static int color(Context context, AttributeSet set, String name, int fallback) {
        if (set == null) return fallback;
        int res = set.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) return context.getResources().getColor(res, context.getTheme());
        String value = set.getAttributeValue(APP_NS, name);
        try {
            return value != null ? Color.parseColor(value) : fallback;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private static float dimension(Context context, AttributeSet set, String name, float fallback) {
        if (set == null) return fallback;
        int res = set.getAttributeResourceValue(APP_NS, name, 0);
        return res != 0 ? context.getResources().getDimension(res) : fallback;
    }
}
