package com.zy.lss.base.extensions

import com.zy.lss.base.R
import com.zy.lss.basehabit.extensions.string
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import unnamed.RegexUtils

/**
 * yyyy-MM-dd HH:mm
 */
private val dataTimeFormatLazy = lazy { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }

/**
 * HH:mm
 */
private val timeFormatLazy = lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }

/**
 * yyyy.MM.dd
 */
private val dataFormat2Lazy = lazy { SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()) }

/**
 * Kept apart from dataTimeFormat because formatCustomTime calls applyPattern on it, and each new
 * pattern stays in place until the next call.
 */
private val customFormatLazy = lazy { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }

/**
 * Picks the largest 1024-based unit the size stays below and prints it with decimals fraction
 * digits in the default locale, e.g. 1536 with decimals 2 gives "1.50KB". Zero and negative sizes
 * return "0KB" with no fraction digits.
 */
fun Long.byte2FitMemorySize(decimals: Int = 2): String {
    if (this <= 0) {
        return "0KB"
    }
    return when {
        this < 1024 ->                         //小于1KB，则转化为B
            String.format("%." + decimals + "fB", this.toDouble())
        this < 1048576 ->                      //小于1MB，则转化为KB
            String.format("%." + decimals + "fKB", this.toDouble() / 1024)
        this < 1073741824 ->                   //小于1GB，则转化为MB
            String.format("%." + decimals + "fMB", this.toDouble() / 1048576)
        else ->                                                    //大于1GB，则转化为GB
            String.format("%." + decimals + "fGB", this.toDouble() / 1073741824)
    }
}

/**
 * Divides exactly in BigDecimal. With isShengW, one decimal is kept, rounded toward negative
 * infinity, e.g. 123456 / 10000 = 12.3456 gives "12.3". Without it, toInt drops the fraction and
 * gives "12".
 */
fun formatCount(count: Long, ratio: Long, isShengW: Boolean): String {
    val temp = BigDecimal(count).divide(BigDecimal(ratio))
    if (isShengW) {
        return temp.setScale(1, BigDecimal.ROUND_FLOOR).toString()
    }
    return temp.toInt().toString()
}

/**
 * A null receiver returns an empty string. Otherwise the value is read as epoch milliseconds.
 */
fun Long?.formatCustomTime(pattern: String): String {
    return if (null != this) {
        customFormat.applyPattern(pattern)
        customFormat.format(this)
    } else {
        ""
    }
}

/**
 * Negative input is clamped to zero and milliseconds are cut off. Hours appear only when nonzero
 * and do not wrap, e.g. 3723000 ms gives "01:02:03" and 62000 ms gives "01:02".
 */
fun formatDuration(durationMs: Long): String {
    val totalSeconds = max(0L, durationMs) / 1000
    val seconds = totalSeconds % 60
    val minutes = (totalSeconds / 60) % 60
    val hours = totalSeconds / 3600
    return if (hours > 0) {
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}

/**
 * 格式化时间
 */
@Throws(ParseException::class)
fun formatFleTime(time: String?): String {
    if (time == null) return ""
    // Reads the "yyyy-MM-dd HH:mm" form and rewrites only the date as "yyyy.MM.dd". Text that
    // cannot be parsed throws ParseException instead of returning an empty string.
    val date = dataTimeFormat.parse(time) ?: return ""
    val timestamp = date.time
    return dataFormat2.format(Date(timestamp))
}

/**
 * Matches the name against the current locale's female and male texts, so it reverses
 * formatGenderName. Null and any other text map to "2".
 */
fun formatGenderCode(genderName: String?): String {
    return when (genderName) {
        string(R.string.gender_female) -> "0"
        string(R.string.gender_male) -> "1"
        else -> "2"
    }
}

/**
 * 格式化性别
 *
 * @param gender 1-male, 0-female, Other-保密
 *
 * @return 性别
 */
fun formatGenderName(gender: String?): String {
    // Null, "2" and any other code fall through to gender_init.
    return when (gender) {
        "0" -> string(R.string.gender_female)
        "1" -> string(R.string.gender_male)
        else -> string(R.string.gender_init)
    }
}

fun formatLearnDuration(duration: String?): String {
    if (duration == null) {
        return ""
    }
    // Reads the input as hours in decimal form. Non-numeric text returns empty, and negative
    // values count as zero.
    val pointDuration = duration.toDoubleOrNull() ?: return ""
    // Converts to whole seconds, e.g. "1.5" gives 5400 s, so hour is 1 and minute is 30. Minutes
    // wrap at 60 and leftover seconds are dropped.
    val durationSecond = (pointDuration.coerceAtLeast(0.0) * 3600).roundToLong()
    val minute = (durationSecond / 60 % 60).toInt()
    val hour = durationSecond / 3600
    val hourFormat = if (hour > 10) "%02d" else "%01d"
    val minuteFormat = if (minute > 10) "%02d" else "%01d"
    return if (hour > 0) {
        if (minute > 0) {
            String.format(
                Locale.getDefault(),
                "${hourFormat}小时${minuteFormat}分",
                hour,
                minute
            )
        } else {
            String.format(
                Locale.getDefault(),
                "${hourFormat}小时",
                hour
            )
        }
    } else {
        // Also reached when both parts are zero, e.g. "0.001" rounds to 4 s and prints as zero
        // minutes.
        String.format(
            Locale.getDefault(),
            "${minuteFormat}分",
            minute
        )
    }
}

fun Long.formatLiveEndTime(): String {
    val format = string(R.string.base_date_format_hh_mm)
    // Builds a fresh formatter on each call from the resource pattern.
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(this)
}

fun Long.formatLiveStartTime(): String {
    val format = string(R.string.base_date_format_mm_dd_hh_mm)
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(this)
}

fun String?.formatName(): String {
    return when {
        // Both RegexUtils checks get the trimmed text, but replacePhoneNum gets the original
        // untrimmed receiver. Text that matches neither is returned unchanged, and null becomes
        // "".
        RegexUtils.isMobileSimple(this?.trim()) || RegexUtils.containMobile(this?.trim()) -> {
            RegexUtils.replacePhoneNum(this)
        }
        else -> {
            this ?: ""
        }
    }
}

/**
 * Zero and negative counts show initCopy. Counts above 999 show the capped resource text.
 */
fun formatNum(num: Int, initCopy: String): String {
    return when {
        num in 1..999 -> num.toString()
        num > 999 -> string(R.string.base_max_count)
        else -> initCopy
    }
}

fun formatNum99(num: Int): String {
    return when {
        // Unlike formatNum, zero and negative counts are printed as the number itself.
        num in 1..99 -> num.toString()
        num > 99 -> string(R.string.base_max_count_99)
        else -> "$num"
    }
}

/**
 * Null counts as 0 and the value is not multiplied by 100. With four, two decimals are always
 * shown ("0.50"). Otherwise up to two are shown and trailing zeros are dropped ("0.5").
 */
fun Float?.formatPercent(four: Boolean = true): String {
    val p = this ?: 0F
    return if (four) {
        DecimalFormat("0.00").format(p)
    } else {
        DecimalFormat("0.##").format(p)
    }
}

fun String.formatPhone(): String {
    // Only 11-character strings are masked. The first three and last four characters are kept, and
    // indices 3 to 6 are replaced by the login_phone_format text.
    if (this.isNotBlank() && this.length == 11) {
        return "${this.subSequence(0, 3)}${string(R.string.login_phone_format)}${
            this.subSequence(
                7,
                11
            )
        }"
    }
    return this
}

fun String.formatPostTime(): String {
    // Text that cannot be parsed throws ParseException. A null parse result falls back to time 0,
    // which falls in the over-seven-days branch.
    return (dataTimeFormat.parse(this)?.time ?: 0L).formatPostTime()
}

fun Int.formatReply(isForum: Boolean = true): String {
    return when {
        // Non-positive counts give "0" for forums and an empty string otherwise.
        this <= 0 -> {
            if (isForum) {
                "0"
            } else {
                ""
            }
        }
        this in 1..999 -> "$this"
        else -> "999+"
    }
}

fun formatSize(byteSize: Long): String {
    // Divides by 1024 in float until the value is below 1024 of the next unit, e.g. 1536 bytes
    // gives 1.5 with size_kb. The GB step alone uses size_format_2.
    if (byteSize <= 0) return "0${string(R.string.size_kb)}"
    val kb = 1024
    val kbSize = byteSize / 1024f
    val mbSize = kbSize / kb
    if (mbSize < 1) {
        return String.format(string(R.string.size_format), kbSize) + string(R.string.size_kb)
    }
    val gbSize = mbSize / kb
    if (gbSize < 1) {
        return String.format(string(R.string.size_format), mbSize) + string(R.string.size_mb)
    }
    val tbSize = gbSize / kb
    if (tbSize < 1) {
        return String.format(string(R.string.size_format_2), gbSize) + string(R.string.size_gb)
    }
    return String.format(string(R.string.size_format), tbSize) + string(R.string.size_tb)
}

fun formatStudyNum(studyNum: Long?): String {
    if (studyNum != null) {
        if (studyNum >= 0) {
            // Counts from 100000 upward are shown in units of 10000 with one floored decimal, e.g.
            // 123456 gives "12.3w". Smaller counts are shown in full. Null and negative counts
            // give "0".
            return if (studyNum >= 100000) {
                "${formatCount(studyNum, 10000, true)}w"
            } else {
                studyNum.toString()
            }
        }
    }
    return "0"
}

fun formatTime(time: String?): String {
    if (time == null) return ""
    // Prints only the hour and minute of the parsed value. A null parse falls back to time 0,
    // printed in the local zone.
    return timeFormat.format(dataTimeFormat.parse(time)?.time ?: 0)
}

/**
 * Each part is padded to at least two digits and hours do not wrap, e.g. 3725 gives "01:02:05".
 */
fun formatTimeTask(userSecond: Long): String {
    val hour = userSecond / 3600
    val minute = (userSecond % 3600) / 60
    val second = userSecond % 60
    return StringBuilder()
        .append(if (hour < 10) "0$hour" else "$hour")
        .append(":")
        .append(if (minute < 10) "0$minute" else "$minute")
        .append(":")
        .append(if (second < 10) "0$second" else "$second")
        .toString()
}

/**
 * 分钟、小时
 */
fun formatVideoDuration(duration: String?): String {
    // Null counts as 0 seconds. Non-numeric text makes toFloat throw NumberFormatException.
    val time = duration?.toFloat() ?: 0f
    val totalMinutes = (time / 60.0f).roundToInt()
    val hour = totalMinutes / 60
    // Minutes are rounded, not floored. 5400 s gives 1 h 30 min, and 3599 s gives hour 1 and
    // minute 0.
    val minute = totalMinutes % 60
    // Under one hour, only minutes are shown, and this can be zero. Whole hours omit the minutes.
    return when {
        hour < 1 -> {
            String.format(string(R.string.base_minutes), minute)
        }
        minute < 1 -> {
            String.format(string(R.string.base_hour), hour)
        }
        else -> {
            String.format(string(R.string.base_hour_minutes), hour, minute)
        }
    }
}

/**
 * The lazy holders create each formatter on first access, and all callers share that one instance.
 */
private val dataFormat2: SimpleDateFormat
    get() {
        return dataFormat2Lazy.value
    }

val dataTimeFormat: SimpleDateFormat
    get() = dataTimeFormatLazy.value

private val customFormat: SimpleDateFormat
    get() = customFormatLazy.value

val timeFormat: SimpleDateFormat
    get() = timeFormatLazy.value

fun BigDecimal.roundInt(): Int {
    // HALF_UP rounds ties away from zero, e.g. 2.5 gives 3 and -2.5 gives -3.
    return setScale(0, BigDecimal.ROUND_HALF_UP).toInt()
}

fun Long.formatPostTime(): String {
    val now = System.currentTimeMillis()
    // A timestamp in the future gives a negative offset, which lands in the first branch.
    val offset = now - this
    return when {
        offset < 60 * 1000 -> "刚刚"
        // Each bucket truncates, e.g. an offset of 90 minutes gives "1小时前" and 47 hours gives
        // "1天前".
        offset < 60 * 60 * 1000 -> "${offset / 1000 / 60}分钟前"
        offset < 24 * 60 * 60 * 1000 -> "${offset / 1000 / 60 / 60}小时前"
        offset < 7 * 24 * 60 * 60 * 1000 -> "${offset / 1000 / 60 / 60 / 24}天前"
        offset >= 7 * 24 * 60 * 60 * 1000 -> dataFormat2.format(Date(this)) //超过7天，显示日期
        else -> ""
    }
}
