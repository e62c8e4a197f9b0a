/*
 * Gives other names to the inherited time helpers and to the number parsing of ThemeColors, each
 * forwarding to one call. None of the parsers throws on bad or null text: ThemeColors.parseInt and
 * parseDouble catch the runtime exception and return the fallback. Where a method has no fallback
 * parameter, that fallback is 0.
 */
package com.zaldaza.cloudclass;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

/**
 * Times (the helpers of {@link DateUtils}) and number parsing with fallbacks, under the names
 * some screens use.
 */
public class TimeUtils extends DateUtils {

    public static Calendar currentCalendar() {
        return Calendar.getInstance();
    }

    public static Date currentDate() {
        return new Date();
    }

    public static long currentTimeSeconds() {
        return currentSeconds();
    }

    public static long getCurrentMillis() {
        return now();
    }

    public static long getCurrentSeconds() {
        return currentSeconds();
    }

    public static long getNowMills() {
        return now();
    }

    public static long nowMillis() {
        return now();
    }

    public static long parseToMillis(String time) {
        return parseTime(time);
    }

    public static String format(Date date) {
        return format(date, DATE_TIME);
    }

    public static String formatRange(String start, String end) {
        return formatTimeRange(start, end);
    }

    /**
     * The double is truncated toward zero before the int overload runs, so 59.9 is formatted as
     * 59.
     */
    public static String formatCountdown(double seconds) {
        return formatCountdown((int) seconds);
    }

    public static String formatTime(double seconds) {
        return formatDuration(seconds);
    }

    /** The number rounded to the given decimals, e.g. "12.345", 0 gives 12. */
    public static BigDecimal formatNumber(String number, int scale) {
        // Text that does not parse becomes 0. With half-up rounding, "12.345" at scale 2 gives
        // 12.35 and at scale 0 gives 12.
        return BigDecimal.valueOf(ThemeColors.parseDouble(number, 0)).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static double parseDouble(String text, double fallback) {
        return ThemeColors.parseDouble(text, fallback);
    }

    public static int parseInteger(String text) {
        return ThemeColors.parseInt(text, 0);
    }

    public static int toInt(String text, int fallback) {
        return ThemeColors.parseInt(text, fallback);
    }

    /**
     * The Integer is boxed from parseInt, so it is never null, even for null or empty text.
     */
    public static Integer toInteger(String text) {
        return ThemeColors.parseInt(text, 0);
    }

    public static Integer toSeconds(String text) {
        return ThemeColors.parseInt(text, 0);
    }

    public static Integer parseStatus(String text) {
        return ThemeColors.parseInt(text, 0);
    }

    public static int parseRateLevel(String text, int fallback) {
        return ThemeColors.parseInt(text, fallback);
    }

    public static long parseLong(String text) {
        // trim drops surrounding spaces. Null text (NullPointerException) and text that is not a
        // long or is out of range (NumberFormatException) are both caught and give 0.
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static Double parseNumber(String text) {
        return ThemeColors.parseDouble(text, 0);
    }
}
