// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.listener;

import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;

public interface LPLaunchListener {
    void onLaunchSteps(int step, int totalStep);

    void onLaunchError(LPError error);

    void onLaunchSuccess(LiveRoom liveRoom);
}
