// Stand-in for android-crash (com.githang.androidcrash, not served): only the members this app calls.
package com.githang.androidcrash.reporter;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Made, it becomes the default handler of uncaught exceptions: a crash is written to a log file under
 * the cache directory (device details and stack trace) and handed to sendReport, then passed on to the
 * handler that was there before.
 */
public abstract class AbstractCrashHandler implements Thread.UncaughtExceptionHandler {
    protected final Context mContext;
    private final Thread.UncaughtExceptionHandler previous;

    public AbstractCrashHandler(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /** Sends one crash report; file holds the same text as body. */
    protected abstract void sendReport(String title, String body, File file);

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
            StringWriter trace = new StringWriter();
            ex.printStackTrace(new PrintWriter(trace));
            String body = "Time: " + time + "\n"
                    + "Thread: " + thread.getName() + "\n"
                    + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                    + "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
                    + "App: " + mContext.getPackageName() + "\n\n"
                    + trace;
            File dir = new File(mContext.getCacheDir(), "crash");
            File file = new File(dir, "crash_" + time + ".log");
            if (dir.isDirectory() || dir.mkdirs()) {
                try (FileWriter writer = new FileWriter(file)) {
                    writer.write(body);
                } catch (IOException ignored) {
                }
            }
            sendReport(mContext.getPackageName() + " crash " + time, body, file);
        } catch (Throwable ignored) {
            // reporting must not hide the original crash
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
