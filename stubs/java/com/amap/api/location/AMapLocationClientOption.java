// Stand-in for AMap location SDK (com.amap.api:location, not served): only the members this app calls (it calls some by their obfuscated names).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Battery_Saving, Device_Sensors, Hight_Accuracy}

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean j, o, i;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    /** Flags the app sets by the SDK's obfuscated names; the stand-in keeps them. */
    public AMapLocationClientOption J(boolean v) {
        j = v;
        return this;
    }

    public AMapLocationClientOption O(boolean v) {
        o = v;
        return this;
    }

    public AMapLocationClientOption I(boolean v) {
        i = v;
        return this;
    }

    /** Milliseconds between fixes. */
    public AMapLocationClientOption setInterval(long intervalMs) {
        interval = intervalMs;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
