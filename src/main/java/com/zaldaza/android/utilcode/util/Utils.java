/*
 * Gives the held context as the Application; it must be one, or the cast throws.
 */
package com.zaldaza.android.utilcode.util;

import android.app.Application;

/**
 * The running application.
 */
public class Utils {

    public static Application getApp() {
        return (Application) ContextHolder.getContext();
    }
}
