/*
 * Holds an updated birthday string in a single read-only property.
 */
package com.zy.lss.mine.event

class UpdateBirthdayEvent(
    val birthday: String
)
