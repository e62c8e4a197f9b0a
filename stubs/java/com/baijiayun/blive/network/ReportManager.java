// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
// There is no BJY report service here: reports go to the log.
package com.baijiayun.blive.network;

import android.util.Log;

import com.google.gson.JsonObject;

public class ReportManager {
    private static ReportManager instance;
    private int role;

    public static synchronized ReportManager getInstance() {
        if (instance == null) instance = new ReportManager();
        return instance;
    }

    /** (sic) Forgets the manager. */
    public static synchronized void destory() {
        instance = null;
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public void reportRetrofit(String category, String action, long time, int result, long start, long end, String message,
                               int code, JsonObject extra, int level) {
        Log.d("ReportManager", category + "/" + action + " role=" + role + " result=" + result + " code=" + code
                + " took=" + (end - start) + "ms " + extra);
    }
}
