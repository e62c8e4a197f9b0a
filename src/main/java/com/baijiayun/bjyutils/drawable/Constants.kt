/*
 * Holds a single compile-time color constant in a companion object, visible only inside this
 * module.
 */
package com.baijiayun.bjyutils.drawable

internal class Constants {
    companion object{
        const val DEFAULT_COLOR = -0x459738
    }
}
