// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
package com.baijiayun.blive.player;

public interface BLiveRtmpEventObserver {
    default void onRtmpEvent(String streamId, int event) {
    }
}
