package com.zy.lss.widget.wheel.wheelPicker.entity

import java.io.Serializable

/**
 * 日期: year, month (1-12) and day.
 */
data class DateEntity(val year: Int, val month: Int, val day: Int) : Serializable {
    companion object {
        @JvmStatic
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)
    }
}
