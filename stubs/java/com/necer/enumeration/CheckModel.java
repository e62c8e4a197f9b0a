// Stand-in for NCalendar (com.necer, not served): only the members this app calls.
package com.necer.enumeration;

/** How dates get checked: one date, none at first (SINGLE_DEFAULT_UNCHECKED) or the same weekday on each page. */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED
}
