// Stand-in for BRTC SDK (org.brtc.sdk, baijiayun RTC, not served): only the members the app's kept sources call.
// There is no RTC service here: entering a room reports ERR_NOT_AVAILABLE to the listener, nothing is captured, sent or
// received; the settings are kept.
package org.brtc.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class BRTC {
    public static final int ERR_NOT_AVAILABLE = -100;

    private static BRTC instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final BRTCBeautyManager beautyManager = new BRTCBeautyManager();
    private final BRTCAudioEffectManager audioEffectManager = new BRTCAudioEffectManager();
    private final BRTCDeviceManager deviceManager = new BRTCDeviceManager();
    private BRTCListener listener;
    private int playoutVolume = 100, captureVolume = 100;

    private BRTC(Context context) {
    }

    public static synchronized BRTC sharedInstance(Context context) {
        if (instance == null) instance = new BRTC(context);
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(BRTCListener listener) { this.listener = listener; }

    public void enterRoom(BRTCDef.BRTCParams params) {
        BRTCListener l = listener;
        if (l != null) main.post(() -> l.onError(ERR_NOT_AVAILABLE, "RTC service is not available", null));
    }

    public void exitRoom() {
        BRTCListener l = listener;
        if (l != null) main.post(() -> l.onExitRoom(0));
    }

    public boolean sendSEIMsg(byte[] msg, int repeatCount) { return false; }
    public boolean sendCustomCmdMsg(int cmdId, byte[] data, boolean reliable, boolean ordered) { return false; }
    /**
     * Here the camera choice is only passed on to the device manager. The SDK would open that
     * camera and draw its preview into view, but this stub captures nothing and leaves view
     * untouched.
     */
    public void startLocalPreview(boolean frontCamera, BRTCVideoView view) { deviceManager.switchCamera(frontCamera); }
    public void stopLocalPreview() { }
    public void muteLocalVideo(boolean mute) { }
    public void startScreenCapture(BRTCDef.BRTCVideoEncParam param, BRTCDef.BRTCScreenShareParams share) { }
    public void startScreenCapture(int streamType, BRTCVideoView view, BRTCDef.BRTCVideoEncParam param, BRTCDef.BRTCScreenShareParams share) { }
    public void stopScreenCapture() { }
    public void pauseScreenCapture() { }
    public void resumeScreenCapture() { }
    public void startRemoteView(String userId, BRTCDef.BRTCVideoStreamType type, BRTCVideoView view) { }
    public void updateRemoteView(String userId, BRTCDef.BRTCVideoStreamType type, BRTCVideoView view) { }
    public void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType type) { }
    public void muteRemoteVideoStream(String userId, boolean mute) { }
    public void muteRemoteVideoStream(String userId, BRTCDef.BRTCVideoStreamType type, boolean mute) { }
    public void muteAllRemoteVideoStreams(boolean mute) { }
    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) { }
    public void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener l) { }
    public void stopLocalAudio() { }
    public void muteLocalAudio(boolean mute) { }
    public void muteRemoteAudio(String userId, boolean mute) { }
    public void muteAllRemoteAudio(boolean mute) { }
    public void setRemoteAudioVolume(String userId, int volume) { }
    public void setAudioRoute(int route) { }
    public void setLogListener(BRTCLogListener l) { }
    public void setLogLevel(BRTCDef.BRTCLogLevel level) { }
    public void setLogDirPath(String path) { }
    public void setConsoleEnabled(boolean enabled) { }
    public void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam param) { }
    public void setDefaultStreamRecvMode(boolean audio, boolean video) { }
    public void callExperimentalAPI(String json) { }
    public void setVideoMuteImage(Bitmap image, int fps) { }
    public void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation) { }
    public void setVideoEncoderMirror(boolean mirror) { }
    public void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam param) { }
    public void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type) { }
    public int getAudioPlayoutVolume() { return playoutVolume; }
    public void setAudioPlayoutVolume(int volume) { playoutVolume = volume; }
    public int getAudioCaptureVolume() { return captureVolume; }
    public void setAudioCaptureVolume(int volume) { captureVolume = volume; }
    public BRTCBeautyManager getBeautyManager() { return beautyManager; }
    public BRTCAudioEffectManager getAudioEffectManager() { return audioEffectManager; }
    public BRTCDeviceManager getDeviceManager() { return deviceManager; }
    public void setGSensorMode(BRTCDef.BRTCGSensorMode mode) { }
    /**
     * Both of these always return ERR_NOT_AVAILABLE, whatever the arguments. The SDK would act on
     * the request and give its own result code.
     */
    public int enableEncSmallVideoStream(boolean enable, BRTCDef.BRTCVideoEncParam param) { return ERR_NOT_AVAILABLE; }
    public int setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType type) { return ERR_NOT_AVAILABLE; }

    /** There is no remote video: the listener gets no frame (null). */
    public void snapShotVideo(String userId, BRTCDef.BRTCVideoStreamType type, BRTCListener.BRTCSnapShotListener l) {
        if (l != null) main.post(() -> l.onSnapshotComplete(null));
    }

    /**
     * The frame listener is never kept, so it gets no frames, and the call always returns
     * ERR_NOT_AVAILABLE.
     */
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener l) { return ERR_NOT_AVAILABLE; }
    public void setWatermark(Bitmap watermark, int streamType, float x, float y, float scale) { }
    public void setLocalRenderParams(BRTCDef.BRTCRenderParams params) { }
    public void enableAudioVolumeEvaluation(int intervalMs) { }
    public void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType type, BRTCDef.BRTCRenderParams params) { }
}
