/*
 * Resolves the app's file folders, preferring app-specific external storage and falling back to
 * internal files, and measures or empties the cache folders. Each folder getter creates its folder
 * on every call.
 */
package com.zaldaza.cloudclass.util;

import android.content.Context;

import com.zaldaza.android.utilcode.util.ConvertUtils;
import com.zaldaza.cloudclass.app.App;

import java.io.File;

/**
 * Folders of the app's files on the device (downloads, books, audio) and the cache.
 */
public class StorageUtils {

    public static String getRootPath() {
        File root = App.getContext().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal files
        // are used then.
        return (root != null ? root : App.getContext().getFilesDir()).getPath();
    }

    private static File dir(String name) {
        File dir = new File(getRootPath(), name);
        dir.mkdirs();
        return dir;
    }

    public static File getDownloadDir() {
        return dir("download");
    }

    public static File getBookDir() {
        return dir("book");
    }

    public static File getAudioDir() {
        return dir("audio");
    }

    /** Deletes a file, or a folder with everything in it when {@code recursive}. */
    public static boolean deleteFile(String path, boolean recursive) {
        return path != null && delete(new File(path), recursive);
    }

    private static boolean delete(File file, boolean recursive) {
        // Without recursive, a non-empty folder keeps its children and its own delete returns
        // false. The result reports only the top file, not its children.
        File[] children = recursive ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        return file.delete();
    }

    /** Size of the cache folders, e.g. "1.50MB". */
    public static String getCacheSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        return ConvertUtils.formatByteSize(size);
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles is null for a plain file and for an unreadable folder, and both then count
        // their own length.
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    public static void clearCache(Context context) {
        // Only the contents are deleted, so the cache folders stay, and a null external cache is
        // skipped.
        for (File dir : new File[]{context.getCacheDir(), context.getExternalCacheDir()}) {
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child, true);
                }
            }
        }
    }
}
