// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.listener;

public interface OnSpeakApplyCountDownListener {
    void onTimeCountDown(int current, int total);

    void onTimeOut();
}
