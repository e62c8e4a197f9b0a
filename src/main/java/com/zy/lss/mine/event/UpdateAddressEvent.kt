/*
 * Holds an updated address string in a single read-only property.
 */
package com.zy.lss.mine.event

class UpdateAddressEvent(
    val address: String
)
