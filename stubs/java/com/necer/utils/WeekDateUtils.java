// Stand-in for NCalendar (com.necer, not served): only the members this app calls.
// Named as the app's callers name it.
package com.necer.utils;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class WeekDateUtils {
    /** The Sunday that starts the (Sunday-first) week holding date. */
    public static LocalDate getSunFirstDayOfWeek(LocalDate date) {
        int dayOfWeek = date.getDayOfWeek();
        return dayOfWeek == DateTimeConstants.SUNDAY ? date : date.minusDays(dayOfWeek);
    }
}
