// Stand-in for the BJY (baijiayun) file logger (not served): only the members this app's kept sources call.
// Appends lines to <dir>/<prefix><yyyyMMdd>.log while started, and zips the folder on request.
package com.baijiayun.log;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Static file logger. setLogDirPath and setLogNamePrefix set where lines go, and start turns
 * writing on only when a directory has been set; the context is not used. Each d, i, w and e call
 * ignores its owner argument and appends one timestamped line to that day's file, under the class
 * lock. zipLogFiles does not depend on that state and works on any folder.
 */
public final class BJFileLog {
    private static String dirPath;
    private static String prefix = "";
    private static boolean started;

    private BJFileLog() {
    }

    public interface IZipCallback {
        void onZipResult(boolean success, String zipFilePath);
    }

    public static synchronized void setLogDirPath(String path) {
        dirPath = path;
    }

    public static synchronized void setLogNamePrefix(String namePrefix) {
        prefix = namePrefix == null ? "" : namePrefix;
    }

    public static synchronized void start(Context context) {
        started = dirPath != null;
    }

    public static synchronized void stop() {
        started = false;
    }

    public static void d(Object owner, String tag, String msg) {
        write("D", tag, msg);
    }

    public static void i(Object owner, String tag, String msg) {
        write("I", tag, msg);
    }

    public static void w(Object owner, String tag, String msg) {
        write("W", tag, msg);
    }

    public static void e(Object owner, String tag, String msg) {
        write("E", tag, msg);
    }

    private static synchronized void write(String level, String tag, String msg) {
        if (!started) return;
        Date now = new Date();
        File f = new File(dirPath, prefix + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        try (Writer w = new FileWriter(f, true)) {
            w.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
            // a log line that cannot be written is dropped
        }
    }

    /** Zips the files of dir into dir/fileName on a background thread; the callback hears the result. */
    public static void zipLogFiles(String dir, String fileName, IZipCallback callback) {
        new Thread(() -> {
            File folder = new File(dir);
            File zip = new File(folder, fileName);
            boolean ok = true;
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                File[] files = folder.listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (!f.isFile() || f.equals(zip)) continue;
                    out.putNextEntry(new ZipEntry(f.getName()));
                    try (FileInputStream in = new FileInputStream(f)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    out.closeEntry();
                }
            } catch (IOException e) {
                ok = false;
            }
            if (callback != null) callback.onZipResult(ok, ok ? zip.getAbsolutePath() : null);
        }, "bjy-log-zip").start();
    }
}
