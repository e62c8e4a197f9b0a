// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.wrapper.listener;

public interface LPPlayerListener {
    void onReadyToPlay(String mediaId);

    void onPlayVideoSuccess(String mediaId);

    void onPlayAudioSuccess(String mediaId);

    void onPlayClose(String mediaId);

    void onStreamConnectionChange(String mediaId, boolean connected);
}
