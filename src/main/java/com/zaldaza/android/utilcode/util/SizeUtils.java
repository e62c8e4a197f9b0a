package com.zaldaza.android.utilcode.util;

import java.util.Locale;

/**
 * Sizes for display.
 */
public class SizeUtils {

    /** A byte count as "512 B", "1.5 KB", "2.0 MB" or "1.2 GB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        do {
            size /= 1024;
            unit++;
        } while (size >= 1024 && unit < units.length - 1);
        return String.format(Locale.getDefault(), "%.1f %s", size, units[unit]);
    }
}
