package com.zaldaza.cloudclass;

import com.zaldaza.android.utilcode.util.SizeUtils;
import com.zaldaza.cloudclass.util.StorageUtils;

/** File names of downloads, sizes for display, and deletion. */
public class FileUtils {

    /** The last part of a path or URL: "http://host/a/b.pdf" gives "b.pdf". */
    public static String getFileName(String path) {
        if (path == null) return null;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String formatSize(long bytes) {
        return SizeUtils.formatSize(bytes);
    }

    public static boolean deleteFile(String path, boolean recursive) {
        return StorageUtils.deleteFile(path, recursive);
    }
}
