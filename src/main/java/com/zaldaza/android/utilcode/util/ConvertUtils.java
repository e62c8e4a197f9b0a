package com.zaldaza.android.utilcode.util;

import java.util.Locale;

/**
 * Unit conversions for display.
 */
public class ConvertUtils {

    /** A size in bytes with its unit, e.g. 1536 gives "1.50KB". */
    public static String formatByteSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f%s", size, units[unit]);
    }
}
