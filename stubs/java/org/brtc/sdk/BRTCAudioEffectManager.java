// Stand-in for BRTC SDK (org.brtc.sdk, baijiayun RTC, not served): only the members the app's kept sources call.
package org.brtc.sdk;

public class BRTCAudioEffectManager {
    private int voiceVolume = 100;

    public void setVoiceCaptureVolume(int volume) { voiceVolume = volume; }
    public int getVoiceCaptureVolume() { return voiceVolume; }
}
