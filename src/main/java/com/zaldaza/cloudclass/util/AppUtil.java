package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.provider.Settings;

/**
 * App-wide helpers about the device the app runs on.
 */
public class AppUtil {

    /** The device's Android id (stable for this app on this device). */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
