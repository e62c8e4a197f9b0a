// Stand-in for BRTC SDK (org.brtc.sdk, baijiayun RTC, not served): only the members the app's kept sources call.
package org.brtc.sdk;

public class BRTCDeviceManager {
    private boolean frontCamera = true;

    public boolean isFrontCamera() { return frontCamera; }
    public void switchCamera(boolean front) { frontCamera = front; }
}
