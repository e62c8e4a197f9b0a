// Stand-in for the BJY (baijiayun) utils library log levels (not served): only the members LogUtil uses.
// The values are android.util.Log's priorities, the range LogUtil clamps its level to.
package com.baijiayun.bjyutils.log;

public enum LogLevel {
    VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6), ASSERT(7);

    public final int val;

    LogLevel(int val) {
        this.val = val;
    }
}
