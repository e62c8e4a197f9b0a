// Stand-in for the BJY (baijiayun) download SDK (not served): only the members this app calls.
// A new task asks the stand-in service for the video's addresses (see com.baijiayun.BJYService: /vod and /playback),
// takes the first wanted definition the video has, and downloads that address into the target folder. The tasks
// are kept in the target folder (tasks.ser) between runs.
package com.baijiayun.download;

import android.content.Context;

import com.baijiayun.BJYService;
import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.constant.DownloadType;
import com.baijiayun.network.HttpException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private final List<DownloadTask> tasks = new CopyOnWriteArrayList<>();
    private File targetFolder;
    private ExecutorService executor;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.targetFolder = new File(this.context.getFilesDir(), "bjy_download");
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        return instance;
    }

    public void setTargetFolder(String path) {
        targetFolder = new File(path);
    }

    public void setExecutorService(ExecutorService executor) {
        this.executor = executor;
    }

    synchronized ExecutorService executor() {
        if (executor == null) executor = Executors.newFixedThreadPool(3);
        return executor;
    }

    /** Reads back the tasks kept in the target folder. */
    @SuppressWarnings("unchecked")
    public synchronized void loadDownloadInfo() {
        File f = new File(targetFolder, "tasks.ser");
        if (!f.isFile()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            List<DownloadModel[]> saved = (List<DownloadModel[]>) in.readObject();
            tasks.clear();
            for (DownloadModel[] pair : saved) tasks.add(new DownloadTask(this, pair[0], pair[1]));
        } catch (Exception e) {
            android.util.Log.w("DownloadManager", "cannot read " + f + ": " + e);
        }
    }

    synchronized void save() {
        targetFolder.mkdirs();
        List<DownloadModel[]> saved = new ArrayList<>();
        for (DownloadTask t : tasks) saved.add(new DownloadModel[]{t.getVideoDownloadInfo(), t.getSignalDownloadInfo()});
        File f = new File(targetFolder, "tasks.ser");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
            out.writeObject(saved);
        } catch (Exception e) {
            android.util.Log.w("DownloadManager", "cannot write " + f + ": " + e);
        }
    }

    void remove(DownloadTask task) {
        tasks.remove(task);
        save();
    }

    public List<DownloadTask> getAllTasks() {
        return new ArrayList<>(tasks);
    }

    public Observable<DownloadTask> newVideoDownloadTask(String fileName, long videoId, String token, String extraInfo,
                                                         String coverUrl, boolean encrypt, List<VideoDefinition> definitions) {
        return Observable.fromCallable(() -> {
            JSONObject info = BJYService.get("/vod/" + videoId + "?token=" + BJYService.enc(token));
            DownloadModel m = model(info, fileName, definitions);
            m.videoId = videoId;
            m.videoToken = token;
            m.extraInfo = extraInfo;
            if (coverUrl != null && !coverUrl.isEmpty()) m.coverUrl = coverUrl;
            m.downloadType = DownloadType.VIDEO;
            return add(m, null);
        }).subscribeOn(Schedulers.io());
    }

    public Observable<DownloadTask> newPlaybackDownloadTask(String fileName, long roomId, long sessionId, String token,
                                                            String extraInfo, boolean encrypt, List<VideoDefinition> definitions) {
        return Observable.fromCallable(() -> {
            JSONObject info = BJYService.get("/playback/" + roomId + "?session=" + sessionId + "&token=" + BJYService.enc(token));
            DownloadModel m = model(info, fileName, definitions);
            m.videoId = info.optLong("videoId", roomId);
            m.roomId = roomId;
            m.sessionId = sessionId;
            m.videoToken = token;
            m.extraInfo = extraInfo;
            m.downloadType = DownloadType.PLAYBACK;
            DownloadModel signal = new DownloadModel();
            signal.roomId = roomId;
            signal.sessionId = sessionId;
            signal.downloadType = DownloadType.SIGNAL;
            signal.filePath = new File(targetFolder, safe(fileName) + "_" + roomId + "_" + sessionId + ".json").getPath();
            JSONArray messages = info.optJSONArray("messages");
            byte[] bytes = (messages == null ? "[]" : messages.toString()).getBytes(StandardCharsets.UTF_8);
            targetFolder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(signal.filePath)) {
                out.write(bytes);
            }
            signal.totalLength = signal.downloadedLength = bytes.length;
            signal.status = com.baijiayun.download.constant.TaskStatus.Finish;
            return add(m, signal);
        }).subscribeOn(Schedulers.io());
    }

    private DownloadModel model(JSONObject info, String fileName, List<VideoDefinition> wanted) throws HttpException {
        JSONArray defs = info.optJSONArray("definitions");
        JSONObject chosen = null;
        for (VideoDefinition w : wanted) {
            for (int i = 0; chosen == null && defs != null && i < defs.length(); i++) {
                JSONObject d = defs.optJSONObject(i);
                if (VideoDefinition.from(d.optString("type")) == w) chosen = d;
            }
            if (chosen != null) break;
        }
        if (chosen == null) throw new HttpException(404, "the video has none of the wanted definitions");
        DownloadModel m = new DownloadModel();
        m.targetName = fileName;
        m.url = chosen.has("url") ? chosen.optString("url") : chosen.optJSONArray("urls").optString(0);
        m.definition = VideoDefinition.from(chosen.optString("type")).getType();
        m.totalLength = chosen.optLong("size");
        m.videoDuration = info.optInt("duration");
        m.coverUrl = info.optString("cover", null);
        return m;
    }

    private DownloadTask add(DownloadModel m, DownloadModel signal) {
        m.filePath = new File(targetFolder, safe(m.targetName) + "_" + m.videoId + "_" + m.definition + ".mp4").getPath();
        DownloadTask t = new DownloadTask(this, m, signal);
        tasks.add(t);
        save();
        return t;
    }

    private static String safe(String name) {
        return name == null || name.isEmpty() ? "video" : name.replaceAll("[^\\p{L}\\p{N}._-]", "_");
    }
}
