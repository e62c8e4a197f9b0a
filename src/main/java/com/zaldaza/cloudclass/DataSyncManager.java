/*
 * Downloads the image named by the app's current headline into a folder under the app's files dir,
 * and skips the work when a file for that URL is already there. The download runs on an I/O thread
 * and writes to a temporary file. It then removes every other file in the folder and renames the
 * new one into place, so the folder ends up holding only the latest picture.
 */
package com.zaldaza.cloudclass;

import android.text.TextUtils;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the start screen's picture on the device: the picture of the advert the server named
 * last (App's headline) is downloaded in the background and older pictures are dropped, so the
 * next start shows it at once.
 */
public class DataSyncManager {

    private static final DataSyncManager INSTANCE = new DataSyncManager();

    public static DataSyncManager getInstance() {
        return INSTANCE;
    }

    public void sync() {
        Headline headline = App.me().getHeadline();
        if (headline == null || TextUtils.isEmpty(headline.getImageUrl())) {
            return;
        }
        String url = UrlUtils.getFullUrl(headline.getImageUrl());
        File dir = new File(App.getContext().getFilesDir(), StringUtils.START_IMAGE_DIR);
        // The name is the hex of the URL's hashCode, so the same URL always maps to the same file
        // and the check below skips it.
        File target = new File(dir, Integer.toHexString(url.hashCode()));
        if (target.exists()) {
            return;
        }
        // Errors are swallowed and leave no finished file, so the next sync tries again.
        Completable.fromAction(() -> download(url, dir, target))
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe();
    }

    private void download(String url, File dir, File target) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            dir.mkdirs();
            // Writing under a ".part" name keeps an unfinished picture from looking like target to
            // the exists check.
            File part = new File(dir, target.getName() + ".part");
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // Removes every file except the new part, older pictures and leftover parts alike.
            File[] old = dir.listFiles();
            if (old != null) {
                for (File f : old) {
                    if (!f.equals(part)) {
                        f.delete();
                    }
                }
            }
            part.renameTo(target);
        }
    }
}
