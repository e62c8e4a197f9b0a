// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
// Pulls no stream and decodes nothing: it keeps which streams play, reports them started, and counts each stream's
// playing seconds on the clock. A stream that the room's service no longer lists is reported closed.
package com.baijiayun.livecore.wrapper.impl;

import android.os.SystemClock;

import com.baijiayun.BJYService;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.listener.LPPlayerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LPPlayerImpl implements LPPlayer {

    /** Opaque slot the app clears on release. */
    public Object S;

    private final List<LPPlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Stream> streams = new HashMap<>();
    private LPConstants.LPCDNResolution resolution = LPConstants.LPCDNResolution.ORIGINAL;
    private boolean remoteAudioMuted;
    private boolean released;

    private static final class Stream {
        long playedMs;
        long resumedAt = -1;

        void resume() {
            if (resumedAt < 0) resumedAt = SystemClock.elapsedRealtime();
        }

        void pause() {
            if (resumedAt >= 0) {
                playedMs += SystemClock.elapsedRealtime() - resumedAt;
                resumedAt = -1;
            }
        }

        long played() {
            return playedMs + (resumedAt >= 0 ? SystemClock.elapsedRealtime() - resumedAt : 0);
        }
    }

    /**
     * The view is only handed the media id and shows no picture in this stub, unlike the SDK
     * player, which renders the remote stream into the given view.
     */
    @Override
    public synchronized void playVideo(String mediaId, LPVideoView view) {
        if (released || mediaId == null) return;
        start(mediaId);
        if (view != null) view.setMediaId(mediaId);
        BJYService.main(() -> {
            for (LPPlayerListener l : listeners) l.onReadyToPlay(mediaId);
            for (LPPlayerListener l : listeners) l.onPlayVideoSuccess(mediaId);
        });
    }

    @Override
    public synchronized void playAudio(String mediaId) {
        if (released || mediaId == null) return;
        start(mediaId);
        BJYService.main(() -> {
            for (LPPlayerListener l : listeners) l.onPlayAudioSuccess(mediaId);
        });
    }

    private void start(String mediaId) {
        Stream s = streams.get(mediaId);
        if (s == null) streams.put(mediaId, s = new Stream());
        s.resume();
    }

    @Override
    public synchronized void playAVClose(String mediaId) {
        Stream s = streams.get(mediaId);
        if (s != null) s.pause();
    }

    @Override
    public synchronized void pauseRtmpStream(String mediaId) {
        Stream s = streams.get(mediaId);
        if (s != null) s.pause();
    }

    @Override
    public synchronized void resumeRtmpStream(String mediaId) {
        Stream s = streams.get(mediaId);
        if (s != null && !released) s.resume();
    }

    @Override
    public synchronized int getCurrentPositionOfRtmpStream(String mediaId) {
        Stream s = streams.get(mediaId);
        return s == null ? 0 : (int) (s.played() / 1000);
    }

    /**
     * The flag is only stored and silences nothing in this stub, since no audio is played, unlike
     * the SDK player, which mutes the remote streams' sound with it.
     */
    @Override
    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    @Override
    public void setCDNResolution(LPConstants.LPCDNResolution resolution) {
        this.resolution = resolution;
    }

    @Override
    public void addPlayerListener(LPPlayerListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removePlayerListener(LPPlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void release() {
        released = true;
        for (Stream s : streams.values()) s.pause();
    }

    /** Called by the room with the streams its service lists: a playing stream that is gone is reported closed. */
    public void onMediaList(List<IMediaModel> media) {
        java.util.List<String> closed = new java.util.ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Stream> e : streams.entrySet()) {
                boolean listed = false;
                for (IMediaModel m : media) listed |= e.getKey().equals(m.getMediaId());
                if (!listed && e.getValue().resumedAt >= 0) {
                    e.getValue().pause();
                    closed.add(e.getKey());
                }
            }
        }
        for (String id : closed) {
            BJYService.main(() -> {
                for (LPPlayerListener l : listeners) l.onPlayClose(id);
            });
        }
    }

    /** Called by the room when its service can no longer be reached, or again can. */
    public void onConnectionChange(boolean connected) {
        java.util.List<String> ids;
        synchronized (this) {
            ids = new java.util.ArrayList<>(streams.keySet());
        }
        BJYService.main(() -> {
            for (String id : ids) for (LPPlayerListener l : listeners) l.onStreamConnectionChange(id, connected);
        });
    }
}
