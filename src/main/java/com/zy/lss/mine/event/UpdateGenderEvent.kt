/*
 * Pairs a gender label with its integer code in one immutable object.
 */
package com.zy.lss.mine.event

class UpdateGenderEvent(
    val gender: String,
    val code: Int
)
