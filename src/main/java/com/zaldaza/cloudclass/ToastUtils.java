/*
 * Shows toasts for callers that pass a duration or a message kind. Every kind constant equals
 * Toast.LENGTH_SHORT, so any of them gives a short toast, and only DURATION_LONG or LENGTH_LONG
 * gives a long one. Every show variant ends in show(Context, String, int).
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages at the bottom of the screen. The kind of a message (info, success, warning,
 * error, ...) is named by the callers; every kind shows as a plain toast, the long ones longer.
 */
public class ToastUtils {

    public static final int DURATION_SHORT = Toast.LENGTH_SHORT;
    public static final int DURATION_LONG = Toast.LENGTH_LONG;
    /**
     * All the kind constants below equal the short duration. A kind given some other value would
     * still show short, because show tests only for DURATION_LONG.
     */
    public static final int DURATION = DURATION_SHORT;
    public static final int LENGTH_SHORT = DURATION_SHORT;
    public static final int LENGTH_LONG = DURATION_LONG;
    public static final int SHORT = DURATION_SHORT;
    public static final int DEFAULT = DURATION_SHORT;
    public static final int DEFAULT_POSITION = DURATION_SHORT;
    public static final int NORMAL = DURATION_SHORT;
    public static final int TAG = DURATION_SHORT;
    public static final int TIP = DURATION_SHORT;
    public static final int HINT_TYPE = DURATION_SHORT;
    public static final int INFO = DURATION_SHORT;
    public static final int SUCCESS = DURATION_SHORT;
    public static final int WARNING = DURATION_SHORT;
    public static final int ERROR = DURATION_SHORT;
    public static final int TYPE_NORMAL = DURATION_SHORT;
    public static final int TYPE_INFO = DURATION_SHORT;
    public static final int TYPE_NOTICE = DURATION_SHORT;
    public static final int TYPE_SUCCESS = DURATION_SHORT;
    public static final int TYPE_WARNING = DURATION_SHORT;
    public static final int TYPE_ERROR = DURATION_SHORT;
    public static final int STYLE_INFO = DURATION_SHORT;
    public static final int STYLE_NOTICE = DURATION_SHORT;
    public static final int STYLE_WARNING = DURATION_SHORT;
    public static final int STYLE_ERROR = DURATION_SHORT;

    public static void show(Context context, String message, int duration) {
        // A null context shows nothing instead of throwing, so callers need not check it first.
        if (context != null) {
            // The application context keeps the toast from holding the caller's activity. Any
            // duration other than DURATION_LONG, including values Toast does not know, becomes
            // LENGTH_SHORT.
            Toast.makeText(context.getApplicationContext(), message, duration == DURATION_LONG ? Toast.LENGTH_LONG
                    : Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, String message) {
        show(context, message, DURATION_SHORT);
    }

    public static void showSuccess(Context context, String message) {
        // SUCCESS equals the short duration, so this looks the same as show(context, message).
        show(context, message, SUCCESS);
    }

    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }

    public static void showStyled(Context context, String message, int style) {
        show(context, message, style);
    }

    public static void showTyped(Context context, String message, int type) {
        show(context, message, type);
    }

    public static void showWithStyle(Context context, String message, int style) {
        show(context, message, style);
    }

    public static void showWithType(Context context, String message, int type) {
        show(context, message, type);
    }
}
