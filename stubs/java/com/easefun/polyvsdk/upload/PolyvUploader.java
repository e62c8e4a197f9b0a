// Stand-in for the Polyv video SDK (com.easefun.polyv*, not served): only the members this app calls.
// There is no Polyv cloud here: start() uploads the file to the video host at the app's base-URL setting
// (UrlUtils.getBaseUrl, the "cloudclass.baseUrl" property), as a multipart POST {base}polyv/upload with the fields
// title, desc, cataid and the file "Filedata"; the host stores it and answers {"videoId": vid, "size": n}, and serves
// it back by that id (studentApi.html?getVodByVideoId). The file is sent on a background thread; upCount, success and
// fail are reported on the main thread (ERROR_FILE when the file is missing, ERROR_NETWORK when the host refuses or
// cannot be reached). pause() stops the upload without a report.
package com.easefun.polyvsdk.upload;

import android.os.Handler;
import android.os.Looper;

import com.zaldaza.cloudclass.UrlUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PolyvUploader {
    public static final int ERROR_FILE = 1;
    public static final int ERROR_NETWORK = 2;

    public interface UploadListener {
        void fail(int errorCode);

        void success(long length, String videoId);

        void upCount(long count, long total);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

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
        UploadListener l = listener;
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            if (l != null) MAIN.post(() -> l.fail(ERROR_FILE));
            return;
        }
        uploading = true;
        Thread t = new Thread(() -> upload(file, l), "polyv-upload");
        t.setDaemon(true);
        t.start();
    }

    public void pause() {
        uploading = false;
    }

    private void upload(File file, UploadListener l) {
        String boundary = UUID.randomUUID().toString();
        StringBuilder head = new StringBuilder();
        String[][] fields = {{"title", title}, {"desc", desc}, {"cataid", cataId}};
        for (String[] f : fields) {
            head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(f[0])
                    .append("\"\r\n\r\n").append(f[1] == null ? "" : f[1]).append("\r\n");
        }
        head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"Filedata\"; filename=\"")
                .append(file.getName()).append("\"\r\nContent-Type: video/mp4\r\n\r\n");
        byte[] pre = head.toString().getBytes(StandardCharsets.UTF_8);
        byte[] post = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        long total = file.length();
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(UrlUtils.getBaseUrl() + "polyv/upload").openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            c.setFixedLengthStreamingMode(pre.length + total + post.length);
            try (OutputStream out = c.getOutputStream(); InputStream in = new FileInputStream(file)) {
                out.write(pre);
                byte[] buf = new byte[64 * 1024];
                long sent = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (!uploading) return;
                    out.write(buf, 0, n);
                    sent += n;
                    long count = sent;
                    if (l != null) MAIN.post(() -> l.upCount(count, total));
                }
                out.write(post);
            }
            if (c.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + c.getResponseCode());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            String videoId = new JSONObject(body.toString("UTF-8")).getString("videoId");
            if (uploading && l != null) MAIN.post(() -> l.success(total, videoId));
        } catch (Exception e) {
            if (uploading && l != null) MAIN.post(() -> l.fail(ERROR_NETWORK));
        } finally {
            uploading = false;
            if (c != null) c.disconnect();
        }
    }
}
