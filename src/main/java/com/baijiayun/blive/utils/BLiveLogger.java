/*
 * Routes app logging through the Orhanobut Logger behind static level methods, all gated by one
 * shared flag. The static block runs once, on first use of the class, and replaces every
 * registered adapter with a single pretty-printing Android adapter. That adapter shows thread info
 * and ten method frames. Its isLoggable reads the same flag, so calls made directly on Logger are
 * silenced too.
 */
package com.baijiayun.blive.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class BLiveLogger {
    private static final String TAG = "BLive";
    /**
     * Checked by every method here and by the adapter, so setting it false stops output from both
     * paths at once.
     */
    public static boolean enable = true;

    static {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(10)
                .tag("blive")
                .build();
        // Clearing first leaves this adapter as the only output, so each message is printed once.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return BLiveLogger.enable;
            }
        });
    }

    public static void d(String message) {
        if (enable) {
            Logger.t(TAG).d(message);
        }
    }

    public static void e(String message) {
        if (enable) {
            Logger.t(TAG).e(message);
        }
    }

    public static void i(String message) {
        if (enable) {
            Logger.t(TAG).i(message);
        }
    }

    public static void json(String tag, String json) {
        if (enable) {
            Logger.t(tag).json(json);
        }
    }

    public static void v(String message) {
        if (enable) {
            Logger.t(TAG).v(message);
        }
    }

    public static void w(String message) {
        if (enable) {
            Logger.t(TAG).w(message);
        }
    }

    public static void wtf(String message) {
        if (enable) {
            Logger.t(TAG).wtf(message);
        }
    }

    public static void d(String tag, String message) {
        if (enable) {
            // A null or empty tag falls back to the default, so d("", "x") logs under "BLive".
            Logger.t(TextUtils.isEmpty(tag) ? TAG : tag).d(message);
        }
    }

    public static void e(String tag, String message) {
        if (enable) {
            Logger.t(TextUtils.isEmpty(tag) ? TAG : tag).e(message);
        }
    }

    public static void w(String tag, String message) {
        if (enable) {
            Logger.t(tag).w(message);
        }
    }

    public static void e(Exception e) {
        if (enable) {
            // Passes the exception's cause as the throwable, not the exception itself, so the
            // printed trace is the cause's.
            Logger.t(TAG).e(e.getMessage(), e.getCause());
        }
    }

    public static void e(String message, Exception e) {
        if (enable) {
            // Here the exception itself is the throwable, so its own stack trace is printed after
            // the message.
            Logger.t(TAG).e(e, message);
        }
    }
}
