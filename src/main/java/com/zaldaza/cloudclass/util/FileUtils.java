/*
 * Manages files under the app's cache folders: a PNG copy of each downloaded image keyed by its
 * address, newly named audio, image and PDF files, and the total size and wiping of both cache
 * roots. The image folder and media folders are created with mkdirs on every call, so callers
 * never have to make them first.
 */
package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaldaza.cloudclass.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/** Files of the older part: the image cache on disk, created media files, the cache's size. */
public class FileUtils {

    private static File ossCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "oss");
        dir.mkdirs();
        return dir;
    }

    private static File ossCacheFile(Context context, String url) {
        // The file name is the hex form of the address's hashCode, so the same address always maps
        // to the same file. For example, a hash of 255 gives "ff".
        return new File(ossCacheDir(context), Integer.toHexString(url.hashCode()));
    }

    /** The cached copy of the image at url, or null when there is none. */
    public static InputStream getOssCacheFile(Context context, String url) {
        try {
            return new FileInputStream(ossCacheFile(context, url));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static void cacheOssFile(Context context, String url, Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(ossCacheFile(context, url))) {
            // PNG is lossless and ignores the quality argument. Try-with-resources closes the
            // stream even when compress fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toolkit.debug("FileUtils", e);
        }
    }

    public static String getText(File file) {
        try {
            // Any read failure, a missing file included, yields an empty string instead of an
            // exception.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private static File createFile(String folder, String suffix) {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is used then.
        File dir = new File(App.getContext().getExternalCacheDir() != null
                ? App.getContext().getExternalCacheDir() : App.getContext().getCacheDir(), folder);
        dir.mkdirs();
        // The name is the current clock in milliseconds plus the suffix. For example, 1234 ms
        // gives "1234.mp3".
        return new File(dir, System.currentTimeMillis() + suffix);
    }

    public static File createAudioFile() {
        return createFile("audio", ".mp3");
    }

    public static File createImageFile() {
        return createFile("image", ".jpg");
    }

    public static File createPdfFile() {
        return createFile("pdf", ".pdf");
    }

    private static long sizeOf(File file) {
        // A null or missing file counts as 0, which covers a null external cache folder passed
        // from getCacheSize.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable folder, which then adds nothing.
        if (children != null) for (File f : children) size += sizeOf(f);
        return size;
    }

    private static void delete(File file) {
        // Children go first because File.delete fails on a non-empty folder. On a plain file
        // listFiles is null, so only the file itself is removed.
        File[] children = file.listFiles();
        if (children != null) for (File f : children) delete(f);
        file.delete();
    }

    /** The size of the app's caches, as "12.3 M" or "45 k". */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // 1572864 bytes is 1.5 MiB and gives "1.5 M". Below 1048576 the division is whole-number,
        // so 2047 bytes gives "1 k".
        return size >= 1024 * 1024 ? String.format(Locale.US, "%.1f M", size / 1024f / 1024f) : size / 1024 + " k";
    }

    public static void cleanApplicationData(Context context) {
        // The cache folders themselves are deleted too, not just their contents. ossCacheDir and
        // createFile call mkdirs, so their subfolders return on next use.
        delete(context.getCacheDir());
        if (context.getExternalCacheDir() != null) delete(context.getExternalCacheDir());
    }
}
