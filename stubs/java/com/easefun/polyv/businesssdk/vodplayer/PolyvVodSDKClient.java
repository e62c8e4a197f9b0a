// Stand-in for the Polyv video SDK (com.easefun.polyv*, not served): only the members this app calls.
// Keeps the account configuration; there is no Polyv service here.
package com.easefun.polyv.businesssdk.vodplayer;

public class PolyvVodSDKClient {
    private static final PolyvVodSDKClient INSTANCE = new PolyvVodSDKClient();
    private String config, aesKey, iv;

    public static PolyvVodSDKClient getInstance() {
        return INSTANCE;
    }

    public void setConfig(String config, String aesKey, String iv) {
        this.config = config;
        this.aesKey = aesKey;
        this.iv = iv;
    }
}
