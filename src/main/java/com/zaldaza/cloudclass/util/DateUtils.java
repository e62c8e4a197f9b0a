/*
 * Date and time helpers. They keep an estimated offset between the server and device clocks and
 * format dates with SimpleDateFormat in the default time zone. calcTimeDiff stores the offset in a
 * static field that getTimeSince1970, today and getShowTime read, so these give device time until
 * calcTimeDiff has run. Other helpers convert epoch seconds to Date and format durations.
 */
package com.zaldaza.cloudclass.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String TAG = "DateUtils";
    /**
     * Milliseconds to add to the device clock to approximate server time; it starts at 0.
     */
    private static long timediff = 0;

    public static void calcTimeDiff(long servtime, long beginCallTs) {
        long clientSeconds = System.currentTimeMillis();
        // Assumes the server stamped its time midway through the round trip. For example, a call
        // started at 1000 and answered at 1400 with server time 5000 gives 5000 - 1000 - 200 =
        // 3800, so device time 1400 maps to 5200.
        timediff = servtime - beginCallTs - (clientSeconds - beginCallTs) / 2;
    }

    public static long getTimeSince1970() {
        return (System.currentTimeMillis() + timediff) / 1000;
    }

    public static Date getDateByTimeDiff(int timediff) {
        // The 1000L forces a long multiplication; with int, any value above about 2,147,483
        // seconds would overflow.
        return new Date(timediff * 1000L);
    }

    // 将秒数格式化为 hh:mm:ss
    public static String transTimeIntervalToYYYYDDMM(Double curTime) {
        // For example, 3725 seconds gives h = 1, minute = (3725 - 3600) / 60 = 2 and second = 5,
        // which yields 01:02:05. Under an hour the hour part is left out, so 125 gives 02:05.
        int h = (int) (curTime / (60 * 60));
        String t = "";
        if (h > 0 && h < 10)
            t += "0" + h + ":";
        else if (h >= 10)
            t += h + ":";
        int minute = (int) ((curTime - h * 3600) / 60);
        if (minute < 10)
            t += "0" + minute + ":";
        else
            t += minute + ":";
        int second = (int) (curTime % 60);
        if (second < 10)
            t += "0" + second;
        else
            t += second;
        return t;
    }

    // 返回按服务器时间校正后的当前时间
    public static Date today() {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getTimeSince1970() * 1000L);
        return cal.getTime();
    }

    // "-"连接
    public static String dateTimeToStr(Date date) {
        return formatDateToStr(date, "yyyy-MM-dd HH:mm:ss");
    }


    public static long dateTimeToLong(Date date) {
        return date.getTime();
    }

    public static String dateLongToString(long longDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // longDate is in seconds; the long multiplication turns it into milliseconds without
        // overflow.
        Date dt = new Date(longDate * 1000);
        String sDateTime_source = sdf.format(dt); // 得到精确到秒的表示

        return sDateTime_source;
    }

    // 聊天消息中的时间格式
    public static String getMessageTime(int timediff) {
        return formatDateToStr(getDateByTimeDiff(timediff), "MM月dd日 HH:mm");
    }

    public static String dateTimeMMssHHss(Date date) {
        return formatDateToStr(date, "MM-dd HH:mm");
    }

    public static String formatDateToStr(Date date, String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe.
        return sdf.format(date);
    }

    public static String getShowTime(Date dateTo) {
        String ret;
        String to = formatDateToStr(dateTo, "yyyy/MM/dd");
        String today = formatDateToStr(today(), "yyyy/MM/dd");
        // Both sides of this test and the elapsed time use the server-corrected clock. For
        // example, 90 minutes ago gives sub = 5400 and 5400 / 60 / 60 = 1, shown as 1小时前. A future
        // date gives a negative sub and shows 刚刚.
        if (today.equals(to)) { // 如果是今天发送的消息，显示距今的相对时间
            // 秒 , 判断方式采用时间戳判断法
            long oldTime = dateTo.getTime();
            long nowTime = getTimeSince1970() * 1000L;
            long sub = (nowTime - oldTime) / 1000;
            if (sub < 60) {
                ret = "刚刚";
            } else if (sub < 60 * 60) {// 1小时
                ret = (sub / 60) + "分钟前";
            } else {// 1小时以上
                ret = (sub / 60 / 60) + "小时前";
            }
        } else if (today.substring(0, 5).equals(to.substring(0, 5))) { // 如果是今年发送，显示XX/XX
            // xx:xx
            ret = formatDateToStr(dateTo, "MM/dd HH:mm");
        } else
            ret = to; // 否则只显示日期
        return ret;
    }

    public static String getShowTimeByTimeDiff(int timeDiff) {
        // Zero or a negative value yields an empty string instead of a date near 1970.
        return timeDiff > 0 ? getShowTime(getDateByTimeDiff(timeDiff)) : "";
    }

    //获取当前时间
    public static String getCurrentTime(String mass) {
        //创建一个日期
        Date date = new Date();
        //创建显示的模式
        SimpleDateFormat sdf = new SimpleDateFormat(mass, Locale.getDefault());
        //得到当前系统的时间
        String currentTime = sdf.format(date);
        return currentTime;
    }

    public static String getCurrentTime() {
        return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
    }

    // 2015年
    public static Date time2015() {
        final Calendar cal = Calendar.getInstance();
        // Milliseconds keep their current value.
        cal.set(2015, Calendar.FEBRUARY, 1, 0, 0, 0);
        return cal.getTime();
    }

    // 解析UTC格式的日期字符串
    public static Date getDateTime(String date) {
        // Z is replaced with " UTC" so the string lines up with the trailing zone field of the
        // pattern. A null input throws at replace; a string that still fails to parse prints the
        // trace and returns null.
        String s = date.replace("Z", " UTC");//是UTC日期格式，直接替换
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }
}
