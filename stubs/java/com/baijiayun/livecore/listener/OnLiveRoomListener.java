// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.listener;

import com.baijiayun.livecore.context.LPError;

public interface OnLiveRoomListener {
    void onError(LPError error);
}
