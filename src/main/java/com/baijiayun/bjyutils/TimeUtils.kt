/*
 * Turns second counts into display strings: a zero-padded hours:minutes:seconds duration, and a
 * date-time stamp in the default locale from epoch seconds.
 */
package com.baijiayun.bjyutils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun format24HoursTime(second: Int): String {
    return format24HoursTime(second.toLong())
}

@SuppressLint("SimpleDateFormat")
fun formatDataFromSecond(second: Long): String {
    // Date takes milliseconds since the epoch, so seconds are multiplied by 1000.
    val time = second * 1000L
    val date = Date(time)
    return SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date)
}

/**
 * 格式化输出小时 秒
 * 例如当参数second=4000时，输出01:06:40
 */
fun format24HoursTime(second: Long): String {
    // Hours are not wrapped at 24, so 90000 seconds gives 25:00:00.
    return String.format("%02d", second / 3600) +
            ":" + String.format(
        "%02d",
        second / 60 % 60
    ) + ":" + String.format("%02d", second % 60)
}
