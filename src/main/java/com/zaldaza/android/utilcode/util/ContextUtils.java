package com.zaldaza.android.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The screen behind a context.
 */
public class ContextUtils {

    /** The activity the context belongs to, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
