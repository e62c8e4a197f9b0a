package com.zaldaza.android.utilcode.util;

/**
 * Check of a typed mobile number (see {@link ValidateUtils#isMobile}).
 */
public class MobileNumberValidator {

    public static boolean isValid(String text) {
        return ValidateUtils.isMobile(text);
    }
}
