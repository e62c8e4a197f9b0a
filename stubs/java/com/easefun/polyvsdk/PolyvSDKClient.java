// Stand-in for the Polyv video SDK (com.easefun.polyv*, not served): only the members this app calls.
// Keeps the account settings. Polyv's video service is paid and not granted here: no account secret is known, so
// no video pool signature can be made (getVideoPoolIdSignToString answers "").
package com.easefun.polyvsdk;

import android.content.Context;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();
    private String config, aesKey, iv;
    private Context context;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void settingsWithConfigString(String config, String aesKey, String iv) {
        this.config = config;
        this.aesKey = aesKey;
        this.iv = iv;
    }

    public void initSetting(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getVideoPoolIdSignToString(String videoPoolId) {
        return "";
    }
}
