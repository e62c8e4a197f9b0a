package com.zaldaza.cloudclass;

/**
 * Comparison of version names ("2.1.0" against "2.0.9") and of sortable texts.
 */
public class VersionUtils {

    /**
     * Compares the parts split by the separator (a regular expression) as numbers, left to right;
     * a missing part counts as 0. Greater than 0 when version1 is the newer.
     */
    public static int compareVersion(String version1, String version2, String separator) {
        String[] a = version1 == null ? new String[0] : version1.split(separator);
        String[] b = version2 == null ? new String[0] : version2.split(separator);
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Text order with null first. */
    public static int compare(String lhs, String rhs) {
        if (lhs == null) return rhs == null ? 0 : -1;
        if (rhs == null) return 1;
        return lhs.compareTo(rhs);
    }
}
