// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
package com.baijiayun.blive.listener;

import org.brtc.sdk.BRTCListener;

public interface BLiveListener extends BRTCListener {
    /** Milliseconds taken to enter on success, else the (negative) error code. */
    default void onEnterBLiveRoom(long result) {
    }

    default void onExitBLiveRoom(int reason) {
    }
}
