/*
 * Static logging front end with two outputs. One is a console logger whose adapter, installed once
 * in the static block, passes records only while enable is true. The other is LogUtil.write, which
 * is called whatever enable says. Most methods pick a tag, log to the console at their own level,
 * then write the same text through LogUtil; wtf goes only to the console.
 */
package com.baijiayun.bjyutils.log;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * description: 日志类
 */
public class LPLogger {

    private static final String TAG = "LivePlayerCore";
    public static boolean enable = false;

    private LPLogger() {
    }

    static {
        // Pretty format adds thread info and 8 stack frames to each record, under the tag
        // baijiayun.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(8)
                .tag("baijiayun")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {

            // Checked on every record, so flipping enable at runtime takes effect at once without
            // re-adding the adapter.
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return enable;
            }
        });
    }

    public static void json(String tag, String content) {
        if (enable) {
            Logger.t(tag).json(content);
        }

    }

    public static void e(String tag, String msg) {
        // An empty or null tag falls back to TAG here and in d(tag, msg); i, w and v with a tag
        // pass it through unchanged.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            Logger.t(tag).e(msg);
        }
        LogUtil.write(tag, msg, LogLevel.ERROR.val);
    }

    public static void w(String msg) {
        if (enable) {
            Logger.t(TAG).w(msg);
        }
        LogUtil.write(TAG, msg, LogLevel.WARN.val);
    }

    public static void i(String msg) {
        if (enable) {
            Logger.t(TAG).i(msg);
        }
        LogUtil.write(TAG, msg, LogLevel.INFO.val);
    }

    public static void d(String msg) {
        if (enable) {
            Logger.t(TAG).d(msg);
        }
        LogUtil.write(TAG, msg, LogLevel.DEBUG.val);
    }

    public static void d(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            Logger.t(tag).d(msg);
        }
        LogUtil.write(tag, msg, LogLevel.DEBUG.val);
    }

    public static void v(String msg) {
        if (enable) {
            Logger.t(TAG).v(msg);
        }
        LogUtil.write(TAG, msg, LogLevel.VERBOSE.val);
    }

    public static void e(String msg) {
        if (enable) {
            Logger.t(TAG).e(msg);
        }
        LogUtil.write(TAG, msg, LogLevel.ERROR.val);
    }

    public static void i(String tag, String msg) {
        if (enable) {
            Logger.t(tag).i(msg);
        }
        LogUtil.write(tag, msg, LogLevel.INFO.val);

    }

    public static void w(String tag, String msg) {
        if (enable) {
            Logger.t(tag).w(msg);
        }
        LogUtil.write(tag, msg, LogLevel.WARN.val);
    }

    public static void wtf(String msg) {
        if (enable) {
            Logger.t(TAG).wtf(msg);
        }
    }

    public static void v(String tag, String msg) {
        if (enable) {
            Logger.t(tag).v(msg);
        }
        LogUtil.write(tag, msg, LogLevel.VERBOSE.val);

    }

    public static void e(Exception ex) {
        if (enable) {
            // The console gets the message and the cause. The file line joins them with a comma,
            // so a null message or cause shows as the text null.
            Logger.t(TAG).e("" + ex.getMessage(), ex.getCause());
        }
        LogUtil.write(TAG, ex.getMessage() + ", " + ex.getCause(), LogLevel.ERROR.val);

    }

    public static void e(String s, Exception ex) {
        if (enable) {
            // s is used only for the console record; the file line carries the exception's message
            // and cause, not s.
            Logger.t(TAG).e(ex, "" + s);
        }
        LogUtil.write(TAG, ex.getMessage() + ", " + ex.getCause(), LogLevel.ERROR.val);
    }
}
