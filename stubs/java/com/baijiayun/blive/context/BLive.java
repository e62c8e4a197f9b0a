// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): the interface the kept BLiveImpl implements.
package com.baijiayun.blive.context;

import android.graphics.Bitmap;

import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.player.BLiveRtmpEventObserver;
import com.baijiayun.blive.player.BLiveView;

import org.brtc.sdk.BRTCAudioEffectManager;
import org.brtc.sdk.BRTCBeautyManager;
import org.brtc.sdk.BRTCDef;
import org.brtc.sdk.BRTCDeviceManager;
import org.brtc.sdk.BRTCListener;
import org.brtc.sdk.BRTCLogListener;
import org.brtc.sdk.BRTCVideoView;

public abstract class BLive {
    public String getSDKVersion() {
        return new BLiveDef.BLiveExtraParams().getSdkVersion();
    }

    public abstract void enterRoom(BLiveDef.BLiveParams params);
    public abstract void exitRoom();
    public abstract void switchRole(BLiveDef.BLiveRoleType role);
    public abstract void playMixStream(BLiveView view, String liveUserId, boolean play, boolean withAudio);
    public abstract void playMixStream(BLiveView view, String liveUserId, String mixStreamId, boolean play, boolean withAudio);
    public abstract void stopMixStream(String mixStreamId);
    public abstract void stopMixStream(String mixStreamId, String mixLiveUserId);
    public abstract boolean sendSEIMsg(byte[] msg, int repeatCount);
    public abstract boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered);
    public abstract void startLocalPreview(boolean frontCamera, BRTCVideoView view);
    public abstract void stopLocalPreview();
    public abstract BLiveError muteLocalVideo(boolean mute);
    public abstract void startScreenCapture(BRTCDef.BRTCVideoEncParam param, BRTCDef.BRTCScreenShareParams screenSize);
    public abstract void startScreenCapture(int streamType, BRTCVideoView view, BRTCDef.BRTCVideoEncParam param, BRTCDef.BRTCScreenShareParams screenSize);
    public abstract void stopScreenCapture();
    public abstract void pauseScreenCapture();
    public abstract void resumeScreenCapture();
    public abstract BLiveError startRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCVideoView view);
    public abstract void updateRemoteView(String userId, BRTCVideoView view, BRTCDef.BRTCVideoStreamType streamType);
    public abstract void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType);
    public abstract void muteRemoteVideoStream(String userId, boolean mute);
    public abstract void muteAllRemoteVideoStreams(boolean mute);
    public abstract void startLocalAudio(BRTCDef.BRTCAudioQuality quality);
    public abstract void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener);
    public abstract void stopLocalAudio();
    public abstract BLiveError muteLocalAudio(boolean mute);
    public abstract void muteRemoteVideoStream(String userId, BRTCDef.BRTCVideoStreamType type, boolean mute);
    public abstract void muteRemoteAudio(String userId, boolean mute);
    public abstract void muteAllRemoteAudio(boolean mute);
    public abstract void setRemoteAudioVolume(String userId, int volume);
    public abstract void setAudioRoute(int route);
    public abstract void setLogListener(BRTCLogListener logListener);
    public abstract void setLogLevel(BRTCDef.BRTCLogLevel level);
    public abstract void setLogDirPath(String path);
    public abstract void setConsoleEnabled(boolean enabled);
    public abstract void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam param);
    public abstract void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo);
    public abstract void callExperimentalAPI(String jsonStr);
    public abstract void setVideoMuteImage(Bitmap image, int fps);
    public abstract void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation);
    public abstract void setVideoEncoderMirror(boolean mirror);
    public abstract void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam param);
    public abstract void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type);
    public abstract int getAudioPlayoutVolume();
    public abstract void setAudioPlayoutVolume(int volume);
    public abstract void setAudioCaptureVolume(int volume);
    public abstract int getAudioCaptureVolume();
    public abstract void setListener(BLiveListener listener);
    public abstract BRTCBeautyManager getBeautyManager();
    public abstract BRTCAudioEffectManager getAudioEffectManager();
    public abstract BRTCDeviceManager getDeviceManager();
    public abstract void setGSensorMode(BRTCDef.BRTCGSensorMode mode);
    public abstract int enableEncSmallVideoStream(boolean enable, BRTCDef.BRTCVideoEncParam smallVideoEncParam);
    public abstract int setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType);
    public abstract void snapShotVideo(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCListener.BRTCSnapShotListener listener);
    public abstract int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener);
    public abstract void setWatermark(Bitmap watermark, int streamType, float x, float y, float scale);
    public abstract void setLocalRenderParams(BRTCDef.BRTCRenderParams params);
    public abstract void enableAudioVolumeEvaluation(int intervalMs);
    public abstract void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCRenderParams params);
    public abstract void setPureWebrtc(boolean pureWebrtc);
    public abstract boolean isPureWebrtc();
    public abstract void startMixTranscode(BLiveDef.MixStreamParams params);
    public abstract void stopMixTranscode(String taskId);
    public abstract void setRtmpEngineObserver(BLiveRtmpEventObserver observer);
}
