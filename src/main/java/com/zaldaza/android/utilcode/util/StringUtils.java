package com.zaldaza.android.utilcode.util;

/**
 * Checks of texts.
 */
public class StringUtils {

    /** Null or of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
