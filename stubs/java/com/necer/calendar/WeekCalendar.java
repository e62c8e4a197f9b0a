// Stand-in for NCalendar (com.necer, not served): only the members this app calls.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/** A calendar of week pages. */
public class WeekCalendar extends BaseCalendar {
    public WeekCalendar(@NonNull Context context) {
        super(context);
    }

    public WeekCalendar(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
