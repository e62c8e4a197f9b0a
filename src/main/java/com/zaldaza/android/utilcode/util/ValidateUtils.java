package com.zaldaza.android.utilcode.util;

import android.text.TextUtils;

/**
 * Checks of typed values.
 */
public class ValidateUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String text) {
        return !TextUtils.isEmpty(text) && text.matches("1\\d{10}");
    }
}
