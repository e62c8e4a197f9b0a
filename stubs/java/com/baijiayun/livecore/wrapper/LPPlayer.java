// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.livecore.wrapper.listener.LPPlayerListener;

public interface LPPlayer {
    void playVideo(String mediaId, LPVideoView view);

    void playAudio(String mediaId);

    void playAVClose(String mediaId);

    void pauseRtmpStream(String mediaId);

    void resumeRtmpStream(String mediaId);

    /** Seconds the stream has played. */
    int getCurrentPositionOfRtmpStream(String mediaId);

    void muteAllRemoteAudio(boolean mute);

    void setCDNResolution(LPConstants.LPCDNResolution resolution);

    void addPlayerListener(LPPlayerListener listener);

    void removePlayerListener(LPPlayerListener listener);

    void release();
}
