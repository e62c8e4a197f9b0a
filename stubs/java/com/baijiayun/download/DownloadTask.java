// Stand-in for the BJY (baijiayun) download SDK (not served): only the members this app calls.
// Fetches its model's address over HTTP into the model's file, going on from the bytes already there, and reports
// start, progress, pause, finish and errors on the main thread.
package com.baijiayun.download;

import com.baijiayun.BJYService;
import com.baijiayun.download.constant.DownloadType;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.network.HttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {
    private final DownloadManager manager;
    private final DownloadModel model;
    private final DownloadModel signalModel;
    private volatile DownloadListener listener;
    private volatile boolean stopRequested;
    private volatile boolean running;

    DownloadTask(DownloadManager manager, DownloadModel model, DownloadModel signalModel) {
        this.manager = manager;
        this.model = model;
        this.signalModel = signalModel;
        if (model.status == TaskStatus.Downloading) model.status = TaskStatus.Pause;
    }

    public DownloadModel getVideoDownloadInfo() {
        return model;
    }

    /** The stored messages of a playback download, or null. */
    public DownloadModel getSignalDownloadInfo() {
        return signalModel;
    }

    public DownloadType getDownloadType() {
        return model.downloadType;
    }

    public TaskStatus getTaskStatus() {
        return model.status;
    }

    public long getTotalLength() {
        return model.totalLength;
    }

    public long getDownloadedLength() {
        return model.downloadedLength;
    }

    /** Percent, 0 to 100. */
    public float getProgress() {
        return model.totalLength <= 0 ? 0f : Math.min(100f, model.downloadedLength * 100f / model.totalLength);
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        if (running || model.status == TaskStatus.Finish) {
            if (model.status == TaskStatus.Finish) post(l -> l.onFinish(this));
            return;
        }
        running = true;
        stopRequested = false;
        model.status = TaskStatus.Downloading;
        manager.save();
        manager.executor().execute(this::run);
    }

    public void pause() {
        if (running) {
            stopRequested = true;
        } else if (model.status != TaskStatus.Finish) {
            model.status = TaskStatus.Pause;
            manager.save();
            post(l -> l.onPaused(this));
        }
    }

    /** Stops the download and forgets the task; its files stay. */
    public void cancel() {
        stopRequested = true;
        if (model.status != TaskStatus.Finish) model.status = TaskStatus.Cancel;
        manager.remove(this);
    }

    /** Stops the download, deletes its files and forgets the task. */
    public void deleteFiles() {
        stopRequested = true;
        manager.remove(this);
        if (model.filePath != null) new File(model.filePath).delete();
        if (signalModel != null && signalModel.filePath != null) new File(signalModel.filePath).delete();
        post(l -> l.onDeleted(this));
    }

    private void run() {
        post(l -> l.onStarted(this));
        HttpURLConnection c = null;
        try {
            File file = new File(model.filePath);
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            long have = file.isFile() ? file.length() : 0;
            c = (HttpURLConnection) new URL(model.url).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            if (have > 0) c.setRequestProperty("Range", "bytes=" + have + "-");
            int code = c.getResponseCode();
            if (code == 416 && have > 0 && have >= model.totalLength && model.totalLength > 0) {
                finish();
                return;
            }
            if (code / 100 != 2) throw new HttpException(code, "HTTP " + code + " for " + model.url);
            boolean append = code == 206;
            if (!append) have = 0;
            long length = c.getContentLengthLong();
            if (length >= 0) model.totalLength = have + length;
            model.downloadedLength = have;
            long lastReport = 0;
            try (InputStream in = c.getInputStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    model.downloadedLength += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 500) {
                        lastReport = now;
                        post(l -> l.onProgress(this));
                    }
                    if (stopRequested) break;
                }
            }
            if (stopRequested) {
                running = false;
                if (model.status == TaskStatus.Downloading) {
                    model.status = TaskStatus.Pause;
                    manager.save();
                    post(l -> l.onPaused(this));
                }
                return;
            }
            if (model.totalLength <= 0) model.totalLength = model.downloadedLength;
            finish();
        } catch (HttpException e) {
            error(e);
        } catch (Exception e) {
            error(new HttpException(-1, e.toString()));
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private void finish() {
        running = false;
        model.status = TaskStatus.Finish;
        manager.save();
        post(l -> l.onProgress(this));
        post(l -> l.onFinish(this));
    }

    private void error(HttpException e) {
        running = false;
        model.status = TaskStatus.Error;
        manager.save();
        post(l -> l.onError(this, e));
    }

    private interface Call {
        void on(DownloadListener l);
    }

    private void post(Call call) {
        BJYService.main(() -> {
            DownloadListener l = listener;
            if (l != null) call.on(l);
        });
    }
}
