// Stand-in for BRTC SDK (org.brtc.sdk, baijiayun RTC, not served): only the members the app's kept sources call.
package org.brtc.sdk;

public interface BRTCLogListener {
    void onLog(String log, int level, String module);
}
