// Stand-in for the Polyv video SDK (com.easefun.polyv*, not served): only the members this app calls.
// Polyv's upload service is paid and not granted here: start() reports fail(ERROR_NOT_GRANTED) once it has checked the
// file (ERROR_FILE when the file is missing).
package com.easefun.polyvsdk.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class PolyvUploader {
    public static final int ERROR_FILE = 1;
    public static final int ERROR_NOT_GRANTED = 2;

    public interface UploadListener {
        void fail(int errorCode);

        void success(long length, String videoId);

        void upCount(long count, long total);
    }

    private final String filePath, title, desc;
    private final String cataId;
    private UploadListener listener;
    private volatile boolean uploading;

    PolyvUploader(String filePath, String title, String desc, String cataId) {
        this.filePath = filePath;
        this.title = title;
        this.desc = desc;
        this.cataId = cataId;
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void start() {
        int code = filePath != null && new File(filePath).isFile() ? ERROR_NOT_GRANTED : ERROR_FILE;
        UploadListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.fail(code));
    }

    public void pause() {
        uploading = false;
    }
}
