// Stand-in for NCalendar (com.necer, not served): only the members this app calls.
// Named as the app's callers name it.
package com.necer.calendar;

import com.necer.utils.Attrs;

/** What a painter may ask of its calendar. */
public interface CalendarController {
    Attrs getAttrs();

    /** Redraws every page. */
    void notifyCalendar();
}
