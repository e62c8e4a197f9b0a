package com.zaldaza.android.utilcode.util;

/**
 * Phone number checks.
 */
public class PhoneUtils {

    /** Whether the text is a mobile number (see {@link ValidateUtils#isMobile}). */
    public static boolean isPhone(String text) {
        return ValidateUtils.isMobile(text);
    }
}
