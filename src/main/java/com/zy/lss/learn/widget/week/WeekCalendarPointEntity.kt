/*
 * Holds one day's point: its date and whether it counts as done.
 */
package com.zy.lss.learn.widget.week

import org.joda.time.LocalDate

data class WeekCalendarPointEntity(
    val date: LocalDate,
    val isDone: Boolean
)
