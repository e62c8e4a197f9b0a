// Stand-in for the BJY (baijiayun) VOD player SDK (not served): the player that VideoPlayerFactory builds.
// It decodes nothing. It takes the video's addresses and length from the stand-in service (see
// com.baijiayun.BJYService: GET {base}/vod/{videoId}) or from a downloaded model, checks that the chosen address
// answers (or that the file is there), and then runs a clock: play, pause, seek, rate, definition and CDN switches,
// completion, with the states the screens listen for.
package com.baijiayun.videoplayer;

import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.baijiayun.BJYService;
import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.network.HttpException;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class BJYVideoPlayer implements IBJYVideoPlayer {

    private final Context context;
    private final boolean supportBackgroundAudio;
    private final List<VideoDefinition> preferred;
    private final List<OnPlayerErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<OnPlayerStatusChangeListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> progressListeners = new CopyOnWriteArrayList<>();
    private final BehaviorSubject<Integer> cdnCountChange = BehaviorSubject.create();

    private BJYPlayerView view;
    private PlayerStatus status = PlayerStatus.STATE_IDLE;
    /** Addresses of each definition; a downloaded video has one local path. */
    private final Map<VideoDefinition, List<String>> sources = new LinkedHashMap<>();
    private VideoDefinition definition;
    private int cdnIndex;
    private int durationSec;
    private long positionMs;
    private long startedAt = -1;
    private float rate = 1f;
    private boolean playWhenPrepared;
    private int prepareGeneration;
    private final Runnable ticker = this::tick;

    BJYVideoPlayer(Context context, Lifecycle lifecycle, boolean supportBackgroundAudio, List<VideoDefinition> preferred) {
        this.context = context;
        this.supportBackgroundAudio = supportBackgroundAudio;
        this.preferred = preferred;
        if (lifecycle != null) {
            lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_STOP && !this.supportBackgroundAudio && isPlaying()) pause();
                if (event == Lifecycle.Event.ON_DESTROY) release();
            });
        }
    }

    /**
     * The view is only kept (and dropped on release) and nothing is ever drawn into it in this
     * stub, unlike the SDK player, which renders the video into the bound view.
     */
    @Override
    public void bindPlayerView(BJYPlayerView view) {
        this.view = view;
    }

    @Override
    public void setupOnlineVideoWithId(long videoId, String token) {
        setStatus(PlayerStatus.STATE_INITIALIZED);
        int gen = ++prepareGeneration;
        BJYService.background(() -> {
            try {
                JSONObject info = BJYService.get("/vod/" + videoId + "?token=" + BJYService.enc(token));
                BJYService.main(() -> {
                    if (gen == prepareGeneration) setupWithInfo(info);
                });
            } catch (HttpException e) {
                BJYService.main(() -> {
                    if (gen == prepareGeneration) fail(e);
                });
            }
        });
    }

    /** Takes a video description of the service: {"duration":s,"definitions":[{"type","url"|"urls"}]}. */
    public void setupWithInfo(JSONObject info) {
        Map<VideoDefinition, List<String>> found = new LinkedHashMap<>();
        JSONArray defs = info.optJSONArray("definitions");
        for (int i = 0; defs != null && i < defs.length(); i++) {
            JSONObject d = defs.optJSONObject(i);
            List<String> urls = new ArrayList<>();
            JSONArray us = d.optJSONArray("urls");
            for (int j = 0; us != null && j < us.length(); j++) urls.add(us.optString(j));
            if (urls.isEmpty() && d.has("url")) urls.add(d.optString("url"));
            if (!urls.isEmpty()) found.put(VideoDefinition.from(d.optString("type")), urls);
        }
        if (found.isEmpty()) {
            fail(new HttpException(-1, "the video has no playable address"));
            return;
        }
        sources.clear();
        sources.putAll(found);
        durationSec = Math.max(0, info.optInt("duration"));
        positionMs = 0;
        definition = choose();
        cdnIndex = 0;
        prepare();
    }

    @Override
    public void setupLocalVideoWithDownloadModel(DownloadModel model) {
        setStatus(PlayerStatus.STATE_INITIALIZED);
        ++prepareGeneration;
        sources.clear();
        List<String> one = new ArrayList<>();
        one.add(model.filePath);
        VideoDefinition d = VideoDefinition.from(model.definition);
        sources.put(d, one);
        durationSec = model.videoDuration;
        positionMs = 0;
        definition = d;
        cdnIndex = 0;
        prepare();
    }

    private VideoDefinition choose() {
        for (VideoDefinition d : preferred) if (sources.containsKey(d)) return d;
        return sources.keySet().iterator().next();
    }

    /** Checks that the current address answers (or the file is there), then reports the player prepared. */
    private void prepare() {
        stopClock();
        if (status != PlayerStatus.STATE_INITIALIZED) setStatus(PlayerStatus.STATE_INITIALIZED);
        List<String> urls = sources.get(definition);
        String address = urls.get(Math.min(cdnIndex, urls.size() - 1));
        int gen = ++prepareGeneration;
        cdnCountChange.onNext(urls.size());
        BJYService.background(() -> {
            HttpException error = check(address);
            BJYService.main(() -> {
                if (gen != prepareGeneration) return;
                if (error != null) {
                    fail(error);
                    return;
                }
                setStatus(PlayerStatus.STATE_PREPARED);
                if (playWhenPrepared) {
                    playWhenPrepared = false;
                    start();
                }
            });
        });
    }

    private static HttpException check(String address) {
        if (address == null || address.isEmpty()) return new HttpException(-1, "no video address");
        if (!address.startsWith("http://") && !address.startsWith("https://")) {
            File f = new File(address.startsWith("file://") ? address.substring(7) : address);
            return f.isFile() ? null : new HttpException(404, "video file missing: " + f);
        }
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(address).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestMethod("HEAD");
            int code = c.getResponseCode();
            return code / 100 == 2 ? null : new HttpException(code, "HTTP " + code + " for the video");
        } catch (Exception e) {
            return new HttpException(-1, e.toString());
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private void fail(HttpException e) {
        stopClock();
        setStatus(PlayerStatus.STATE_ERROR);
        for (OnPlayerErrorListener l : errorListeners) l.onError(e);
    }

    private void setStatus(PlayerStatus s) {
        status = s;
        BJYService.main(() -> {
            for (OnPlayerStatusChangeListener l : statusListeners) l.onStatusChange(s);
        });
    }

    private boolean prepared() {
        return status == PlayerStatus.STATE_PREPARED || status == PlayerStatus.STATE_STARTED || status == PlayerStatus.STATE_PAUSED
                || status == PlayerStatus.STATE_STOPPED || status == PlayerStatus.STATE_PLAYBACK_COMPLETED;
    }

    @Override
    public void play() {
        if (prepared()) start();
        else if (status != PlayerStatus.STATE_ERROR) playWhenPrepared = true;
    }

    @Override
    public void play(int position) {
        seek(position);
        play();
    }

    private void start() {
        if (status == PlayerStatus.STATE_STARTED) return;
        if (status == PlayerStatus.STATE_PLAYBACK_COMPLETED || currentMs() >= durationSec * 1000L) positionMs = 0;
        startedAt = SystemClock.elapsedRealtime();
        setStatus(PlayerStatus.STATE_STARTED);
        BJYService.cancel(ticker);
        BJYService.mainDelayed(ticker, 500);
    }

    @Override
    public void pause() {
        playWhenPrepared = false;
        if (status != PlayerStatus.STATE_STARTED) return;
        stopClock();
        setStatus(PlayerStatus.STATE_PAUSED);
    }

    private void stopClock() {
        positionMs = currentMs();
        startedAt = -1;
        BJYService.cancel(ticker);
    }

    private long currentMs() {
        long ms = positionMs + (startedAt >= 0 ? (long) ((SystemClock.elapsedRealtime() - startedAt) * rate) : 0);
        return Math.min(ms, durationSec * 1000L);
    }

    private void tick() {
        if (status != PlayerStatus.STATE_STARTED) return;
        for (Runnable r : progressListeners) r.run();
        if (currentMs() >= durationSec * 1000L) {
            stopClock();
            setStatus(PlayerStatus.STATE_PLAYBACK_COMPLETED);
            return;
        }
        BJYService.mainDelayed(ticker, 500);
    }

    @Override
    public void seek(int position) {
        positionMs = Math.max(0, Math.min(position * 1000L, durationSec * 1000L));
        if (startedAt >= 0) startedAt = SystemClock.elapsedRealtime();
        for (Runnable r : progressListeners) r.run();
    }

    @Override
    public void rePlay() {
        seek(0);
        if (status == PlayerStatus.STATE_ERROR && !sources.isEmpty()) {
            playWhenPrepared = true;
            prepare();
        } else {
            stopClock();
            status = PlayerStatus.STATE_STOPPED;
            play();
        }
    }

    @Override
    public void release() {
        ++prepareGeneration;
        stopClock();
        playWhenPrepared = false;
        status = PlayerStatus.STATE_IDLE;
        view = null;
    }

    @Override
    public boolean isPlaying() {
        return status == PlayerStatus.STATE_STARTED;
    }

    @Override
    public PlayerStatus getPlayerStatus() {
        return status;
    }

    @Override
    public int getDuration() {
        return durationSec;
    }

    @Override
    public int getCurrentPosition() {
        return (int) (currentMs() / 1000);
    }

    /** Nothing is fetched ahead: a prepared video counts as fully buffered. */
    @Override
    public int getBufferPercentage() {
        return prepared() ? 100 : 0;
    }

    @Override
    public float getPlayRate() {
        return rate;
    }

    @Override
    public void setPlayRate(float rate) {
        if (rate <= 0) return;
        positionMs = currentMs();
        if (startedAt >= 0) startedAt = SystemClock.elapsedRealtime();
        this.rate = rate;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return definition == null ? null : new VideoInfo(definition, new ArrayList<>(sources.keySet()));
    }

    /** Switches to another definition of this video at the same position; false when the video has none such. */
    @Override
    public boolean changeDefinition(VideoDefinition d) {
        if (d == null || !sources.containsKey(d)) return false;
        if (d == definition) return true;
        boolean wasPlaying = isPlaying();
        stopClock();
        definition = d;
        cdnIndex = 0;
        playWhenPrepared = wasPlaying;
        prepare();
        return true;
    }

    @Override
    public int getCDNCount() {
        List<String> urls = definition == null ? null : sources.get(definition);
        return urls == null ? 0 : urls.size();
    }

    @Override
    public int getCDNIndex() {
        return definition == null ? -1 : cdnIndex;
    }

    @Override
    public void setCDNIndex(int index) {
        if (index < 0 || index >= getCDNCount() || index == cdnIndex) return;
        boolean wasPlaying = isPlaying();
        stopClock();
        cdnIndex = index;
        playWhenPrepared = wasPlaying;
        prepare();
    }

    @Override
    public Observable<Integer> getObservableOfCDNCountChange() {
        return cdnCountChange;
    }

    @Override
    public void addOnPlayerErrorListener(OnPlayerErrorListener listener) {
        if (listener != null) errorListeners.add(listener);
    }

    @Override
    public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
        if (listener != null) statusListeners.add(listener);
    }

    /** Runs on the main thread about twice a second while playing, and after each seek. */
    public void addProgressListener(Runnable listener) {
        progressListeners.add(listener);
    }

    public void removeProgressListener(Runnable listener) {
        progressListeners.remove(listener);
    }
}
