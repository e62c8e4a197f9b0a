// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
// There is no RTMP service here: the engine only keeps its observer.
package com.baijiayun.blive.player;

import android.content.Context;

public class BLiveRtmpEngine {
    private static BLiveRtmpEngine instance;
    private BLiveRtmpEventObserver observer;

    public static synchronized BLiveRtmpEngine getInstance(Context context) {
        if (instance == null) instance = new BLiveRtmpEngine();
        return instance;
    }

    public void setRtmpEngineObserver(BLiveRtmpEventObserver observer) {
        this.observer = observer;
    }
}
