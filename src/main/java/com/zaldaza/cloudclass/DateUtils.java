/*
 * Helpers for reading server times and writing them out for display. Every parser goes through
 * parseDate, which reads an all-digit string as milliseconds and otherwise tries the patterns in
 * turn. The formatters turn the parsed Date back into text and write "" when there is none. The
 * duration helpers take seconds and build clock-style or Chinese unit text by integer division.
 * The "now" region only forwards to now(), currentSeconds() or a format of the current Date.
 */
package com.zaldaza.cloudclass;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the screens. The server writes times as "yyyy-MM-dd HH:mm:ss" (or shorter, or as a
 * number of milliseconds); durations are in seconds. Parsing never throws: an unreadable time is
 * 0 (or null for a Date).
 */
public class DateUtils {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";
    /**
     * Longer patterns come first because SimpleDateFormat.parse(String) may stop before the end of
     * the text, so a date-only pattern tried first would drop the time of a full timestamp.
     */
    private static final String[] PATTERNS = {DATE_TIME, "yyyy-MM-dd HH:mm", DATE, "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};

    // region now

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentMillis() {
        return now();
    }

    public static long currentTimeMillis() {
        return now();
    }

    public static long getCurrentTimeMillis() {
        return now();
    }

    public static long currentSeconds() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return now() / 1000;
    }

    public static long getCurrentTimeSeconds() {
        return currentSeconds();
    }

    public static long getNowSeconds() {
        return currentSeconds();
    }

    public static long currentTime() {
        return currentSeconds();
    }

    public static long getCurrentTime() {
        // Unlike currentTime, this returns milliseconds.
        return now();
    }

    public static String currentTimeString() {
        return format(new Date(), DATE_TIME);
    }

    public static String getNow() {
        return currentTimeString();
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getCurrentDate() {
        return format(new Date(), DATE);
    }

    public static String getCurrentDate(String pattern) {
        return format(new Date(), pattern);
    }

    public static String today() {
        return getCurrentDate();
    }

    public static String getToday() {
        return currentTimeString();
    }

    // endregion

    // region parse

    /** The time as a Date, or null when it can't be read. */
    public static Date parseDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        // Ten or more digits are read as epoch milliseconds, whatever their length.
        if (t.matches("\\d{10,}")) {
            return new Date(Long.parseLong(t));
        }
        for (String pattern : PATTERNS) {
            // A pattern that fails throws ParseException and the loop moves on to the next one;
            // null is returned only when all of them fail.
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** The time in milliseconds, 0 when it can't be read. */
    public static long parseTime(String time) {
        Date date = parseDate(time);
        // 0 stands for an empty or unreadable time, the same value as the epoch start.
        return date == null ? 0 : date.getTime();
    }

    public static long toMillis(String time) {
        return parseTime(time);
    }

    public static long toMillis(String time, SimpleDateFormat format) {
        try {
            // A null time or a null format ends in NullPointerException, which is caught like a
            // parse failure and gives 0.
            return format.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    // endregion

    // region format

    public static String format(Date date, String pattern) {
        // A null date gives "" rather than "null".
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatDate(Date date) {
        return format(date, DATE);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis) {
        return format(millis, DATE);
    }

    public static String formatDate(String time) {
        return format(parseDate(time), DATE);
    }

    public static String formatDateTime(String time) {
        return format(parseDate(time), "yyyy-MM-dd HH:mm");
    }

    public static String formatStartTime(String time) {
        return formatDateTime(time);
    }

    public static String formatDay(String time) {
        return format(parseDate(time), "MM-dd");
    }

    public static String formatDayAndTime(String time) {
        return format(parseDate(time), "MM-dd HH:mm");
    }

    public static String formatTime(String time) {
        return format(parseDate(time), "HH:mm");
    }

    public static String formatTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** A play position in seconds, as m:ss or h:mm:ss. */
    public static String formatTime(int seconds) {
        return formatDuration(seconds);
    }

    /** "HH:mm - HH:mm" of one day, or both full times when the days differ. */
    public static String formatTimeRange(String start, String end) {
        Date s = parseDate(start);
        Date e = parseDate(end);
        if (s == null || e == null) {
            return "";
        }
        // Days are compared by their formatted dates, so 23:00 to 01:00 of the next day shows both
        // full times.
        boolean sameDay = format(s, DATE).equals(format(e, DATE));
        return format(s, "yyyy-MM-dd HH:mm") + " - " + format(e, sameDay ? "HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /** Time between two times as "x天x小时x分". */
    public static String formatInterval(String start, String end) {
        // Negative spans become 0, and the difference is cut to whole minutes.
        long minutes = Math.max(0, (parseTime(end) - parseTime(start)) / 60000);
        // For example, 1500 minutes gives 1天1小时0分; under a day the day part is left out, so 90
        // minutes gives 1小时30分.
        return (minutes / 1440 > 0 ? minutes / 1440 + "天" : "") + (minutes % 1440 / 60) + "小时" + (minutes % 60) + "分";
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(double seconds) {
        // The cast drops fractions, so 125.9 gives 02:05, while 3725 gives 1:02:05 with no leading
        // zero on the hour.
        long s = (long) seconds;
        return s >= 3600
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
                : String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    public static String formatDuration(int seconds) {
        return formatDuration((double) seconds);
    }

    public static String formatDuration(Integer seconds) {
        return formatDuration(seconds == null ? 0 : seconds.doubleValue());
    }

    public static String formatDuration(Double seconds) {
        return formatDuration(seconds == null ? 0 : seconds.doubleValue());
    }

    public static String formatDuration(String seconds) {
        return formatDuration(ThemeColors.parseDouble(seconds, 0));
    }

    public static String formatSeconds(double seconds) {
        return formatDuration(seconds);
    }

    public static String formatSeconds(Double seconds) {
        return formatDuration(seconds);
    }

    /** A countdown in seconds as "x天 hh:mm:ss". */
    public static String formatCountdown(Integer seconds) {
        long s = seconds == null ? 0 : seconds;
        // Hours wrap at a day, so 90061 seconds gives "1天 01:01:01"; under a day only the clock is
        // shown.
        String clock = String.format(Locale.getDefault(), "%02d:%02d:%02d", s % 86400 / 3600, s % 3600 / 60, s % 60);
        return s >= 86400 ? s / 86400 + "天 " + clock : clock;
    }

    /** A length in seconds as "x分x秒". */
    public static String formatTimeLength(Integer seconds) {
        long s = seconds == null ? 0 : seconds;
        // Minutes are shown from one minute on: 125 gives 2分5秒 and 120 gives 2分, and anything
        // under a minute shows its seconds, including 0秒.
        return (s >= 60 ? s / 60 + "分" : "") + (s % 60 > 0 || s < 60 ? s % 60 + "秒" : "");
    }

    // endregion
}
