// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
// Publishing state only: no camera or microphone is opened and nothing is sent.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.wrapper.impl.LPCameraView;

public class LPRecorder {
    private boolean publishing, audioAttached, videoAttached;
    private LPCameraView preview;

    public boolean isPublishing() { return publishing; }

    public boolean isAudioAttached() { return audioAttached; }

    public boolean isVideoAttached() { return videoAttached; }

    public void setPreview(LPCameraView preview) { this.preview = preview; }

    public void attachVideo() { videoAttached = true; }

    public void detachVideo() { videoAttached = false; }

    public void attachAudio() { audioAttached = true; }

    public void detachAudio() { audioAttached = false; }

    public void publish() { publishing = true; }

    public void stopPublishing() {
        publishing = false;
        audioAttached = false;
        videoAttached = false;
    }
}
