// Stand-in for NCalendar (com.necer, not served): only the members this app calls.
package com.necer.enumeration;

/** What changed the calendar: the first layout, a tap, a page swipe or a call. */
public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    API
}
