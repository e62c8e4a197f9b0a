// Stand-in for BRTC SDK (org.brtc.sdk, baijiayun RTC, not served): only the members the app's kept sources call.
package org.brtc.sdk;

public class BRTCBeautyManager {
    private int beautyLevel;

    public void setBeautyLevel(int level) { beautyLevel = level; }
    public int getBeautyLevel() { return beautyLevel; }
}
