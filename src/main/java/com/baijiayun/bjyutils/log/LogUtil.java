/*
 * Routes tagged messages to logcat and to a file log kept by BJFileLog, filtered by a minimum
 * level. init runs once until dispose clears its flag. It stores the level and the two output
 * switches, and when file output is on it points BJFileLog at a bjyLogFile folder under the app's
 * external files directory and starts it. Each leveled method checks the level, derives a tag from
 * its first argument, then writes to logcat, the file, or both. getZipLogFile packs that same
 * folder.
 */
package com.baijiayun.bjyutils.log;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.baijiayun.log.BJFileLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {
    /**
     * Lowest level that passes; each leveled method returns early when this is above its LogLevel
     * value. setCurrentLevel stores any value, with no clamping.
     */
    private static int currentLevel = 2;
    /**
     * Default for file output when callers omit is2Write; init and setIs2Write overwrite it.
     */
    private static boolean isWriteToFile = true;
    private static boolean isWriteToLogcat = true;
    private static final String TAG = "LogUtil";
    /**
     * Pattern yyyyMMdd-HHmmss in the device's default locale; every getZipLogFile call shares this
     * one instance.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault());

    /**
     * Volatile so dispose's reset is seen by later init calls. The check and the set happen under
     * LOCK, so concurrent init calls start BJFileLog only once.
     */
    private static volatile boolean IS_INITIALED = false;

    private static final Object LOCK = new Object();

    private LogUtil() {

    }

    public static void init(Context context, int logcatLevel, boolean isOut2logcat, boolean isWrite2File) {
        synchronized (LOCK) {
            if (IS_INITIALED) {
                return;
            }
            IS_INITIALED = true;
            // clamp the level to the range 2..8
            if (logcatLevel > 8) {
                currentLevel = 8;
            } else if (logcatLevel < 2) {
                currentLevel = 2;
            } else {
                currentLevel = logcatLevel;
            }
            isWriteToLogcat = isOut2logcat;
            isWriteToFile = isWrite2File;

            if (isWrite2File) {
                // Same folder that getZipLogFile zips, so the archive holds the files written
                // here.
                File f = new File(context.getExternalFilesDir(null), "bjyLogFile");
                if (!f.exists()) {
                    f.mkdirs();
                }
                BJFileLog.setLogDirPath(f.getAbsolutePath());
                BJFileLog.setLogNamePrefix("live_");
                BJFileLog.start(context);
            }
        }
    }

    public static void setCurrentLevel(int currentLevel) {
        LogUtil.currentLevel = currentLevel;
    }

    public static void setIs2Write(boolean isWriteToFile) {
        LogUtil.isWriteToFile = isWriteToFile;
    }

    public static void setOut2logcat(boolean isWriteToLogcat) {
        LogUtil.isWriteToLogcat = isWriteToLogcat;
    }

    /**
     * Ignores level, currentLevel and isWriteToLogcat. Whenever file output is on, the text goes
     * through BJFileLog.d whatever level the caller passed; this is how LPLogger's records reach
     * the file.
     */
    public static void write(String tag, String log, int level) {
        if (!isWriteToFile) {
            return;
        }

        BJFileLog.d(null, tag, log);
    }

    public static void dispose() {
        // Clearing the flag lets a later init configure and start the file log again.
        IS_INITIALED = false;
        BJFileLog.stop();
    }

    /**
     * The two-argument forms pass the current isWriteToFile as is2Write, so their file output
     * follows init and setIs2Write.
     */
    public static void v(Object object, String logMessage) {
        v(object, logMessage, isWriteToFile);
    }

    public static void d(Object object, String logMessage) {
        d(object, logMessage, isWriteToFile);
    }

    public static void i(Object object, String logMessage) {
        i(object, logMessage, isWriteToFile);
    }

    public static void w(Object object, String logMessage) {
        w(object, logMessage, isWriteToFile);
    }

    public static void e(Object object, String logMessage) {
        e(object, logMessage, isWriteToFile);
    }

    public static void v(Object object, String logMessage, boolean is2Write) {
        // The level check comes first, so a filtered call does no tag work and no output.
        if (currentLevel > LogLevel.VERBOSE.val) {
            return;
        }
        String tag;
        // Tag rule shared by all leveled methods: a String is used as is, a Class gives its simple
        // name, and anything else gives the full name of its runtime class. object must not be
        // null, since getClass is called on it.
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat)
            Log.v(tag, logMessage);
        if (is2Write) {
            // Verbose file records are written with BJFileLog.d, the same call that debug records
            // use.
            BJFileLog.d(null, tag, logMessage);
        }
    }

    public static void d(Object object, String logMessage, boolean is2Write) {
        if (currentLevel > LogLevel.DEBUG.val) {
            return;
        }
        String tag;
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.d(tag, logMessage);
        }
        if (is2Write) {
            BJFileLog.d(null, tag, logMessage);
        }
    }

    public static void i(Object object, String logMessage, boolean is2Write) {
        if (currentLevel > LogLevel.INFO.val) {
            return;
        }
        String tag;
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.i(tag, logMessage);
        }
        if (is2Write) {
            // Info, warn and error records use the matching BJFileLog call; only verbose and debug
            // share BJFileLog.d.
            BJFileLog.i(null, tag, logMessage);
        }
    }

    public static void w(Object object, String logMessage, boolean is2Write) {
        if (currentLevel > LogLevel.WARN.val) {
            return;
        }
        String tag;
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat)
            Log.w(tag, logMessage);
        if (is2Write) {
            BJFileLog.w(null, tag, logMessage);
        }
    }

    public static void e(Object object, String logMessage, boolean is2Write) {
        if (currentLevel > LogLevel.ERROR.val) {
            return;
        }
        String tag;
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat) Log.e(tag, logMessage);
        if (is2Write) {
            BJFileLog.e(null, tag, logMessage);
        }
    }


    public static void v(Object object, String logMessage, boolean is2Write, Exception exception) {
        if (currentLevel > LogLevel.VERBOSE.val) {
            return;
        }
        String tag;
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat) Log.v(tag, logMessage);
        // The exception goes only to the file, as a second record holding its message. Logcat gets
        // logMessage alone, and the exception is read only when is2Write is true.
        if (is2Write) {
            BJFileLog.d(null, tag, logMessage);
            BJFileLog.d(null, tag, exception.getMessage());
        }
    }

    public static void d(Object object, String logMessage, boolean is2Write, Exception exception) {
        if (currentLevel > LogLevel.DEBUG.val) {
            return;
        }
        String tag;
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat)
            Log.d(tag, logMessage);
        if (is2Write) {
            BJFileLog.d(null, tag, logMessage);
            BJFileLog.d(null, tag, exception.getMessage());
        }
    }

    public static void i(Object object, String logMessage, boolean is2Write, Exception exception) {
        if (currentLevel > LogLevel.INFO.val) {
            return;
        }
        String tag;
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat) Log.i(tag, logMessage);
        if (is2Write) {
            BJFileLog.i(null, tag, logMessage);
            BJFileLog.i(null, tag, exception.getMessage());
        }
    }

    public static void w(Object object, String logMessage, boolean is2Write, Exception exception) {
        if (currentLevel > LogLevel.WARN.val) {
            return;
        }
        String tag;
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat)
            Log.w(tag, logMessage);
        if (is2Write) {
            BJFileLog.w(null, tag, logMessage);
            BJFileLog.w(null, tag, exception.getMessage());
        }
    }

    public static void e(Object object, String logMessage, boolean is2Write, Exception exception) {
        if (currentLevel > LogLevel.ERROR.val) {
            return;
        }
        String tag;
        if (object instanceof String) {
            tag = object.toString();
        } else if (object instanceof Class<?>) {
            tag = ((Class<?>) object).getSimpleName();
        } else {
            tag = object.getClass().getName();
        }
        if (isWriteToLogcat) Log.e(tag, logMessage);

        if (is2Write) {
            BJFileLog.e(null, tag, logMessage);
            BJFileLog.e(null, tag, exception.getMessage());
        }
    }

    /**
     * Zips the log directory into a file named by date and device model.
     *
     * @param ctx       Context
     * @param onZipDone receives the result of the zip
     */
    public static void getZipLogFile(Context ctx, final BJFileLog.IZipCallback onZipDone) {
        // The name is DATE_FORMAT's timestamp, an underscore, and the device model without spaces,
        // so a model "A B" gives a name ending in _AB.zip.
        String model = Build.MODEL.replace(" ", "");
        final String fileName = DATE_FORMAT.format(new Date(System.currentTimeMillis())) + "_" + model + ".zip";
        File f = new File(ctx.getExternalFilesDir(null), "bjyLogFile");
        // Created if missing, so zipping works even before init has made the folder or when file
        // output was never on.
        if (!f.exists()) f.mkdirs();
        BJFileLog.zipLogFiles(f.getAbsolutePath(), fileName, onZipDone);
    }

    public static boolean deleteFile(String filePath) {
        File f = new File(filePath);
        if (f.exists()) {
            // File.delete returns false on a non-empty directory, and a missing path also returns
            // false, so false doesn't tell the two apart.
            return f.delete();
        } else {
            return false;
        }
    }
}
