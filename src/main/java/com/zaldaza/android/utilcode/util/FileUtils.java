/*
 * Gives the path of the app's cache directory and the bare file name in a path. The private
 * constructor prevents instances.
 */
package com.zaldaza.android.utilcode.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存目录与文件名
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** 应用的缓存目录：有外部存储时用外部缓存目录，否则用内部缓存目录 */
    public static String getCacheDirPath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) dir = context.getCacheDir();
        return dir.getAbsolutePath();
    }

    /** 路径中的文件名，不含扩展名："/a/b.mp4" 为 "b" */
    public static String getFileNameNoExtension(String filePath) {
        if (filePath == null || filePath.isEmpty()) return "";
        int lastSep = filePath.lastIndexOf(File.separator);
        int lastPoi = filePath.lastIndexOf('.');
        // For "/a/b.mp4", lastSep is 2 and lastPoi is 4, which gives "b". For "/a.d/b", the dot
        // comes before the last separator, so "b" is returned whole. With no separator, lastSep is
        // -1 and the name starts at index 0.
        if (lastPoi == -1 || lastSep > lastPoi) return filePath.substring(lastSep + 1);
        return filePath.substring(lastSep + 1, lastPoi);
    }
}
