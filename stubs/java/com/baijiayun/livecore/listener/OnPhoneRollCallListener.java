// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.listener;

public interface OnPhoneRollCallListener {
    void onRollCall(int duration, RollCall rollCall);

    void onRollCallTimeOut();

    /** Answers the teacher's roll call. */
    interface RollCall {
        void call();
    }
}
