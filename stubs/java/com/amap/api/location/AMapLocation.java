// Stand-in for AMap location SDK (com.amap.api:location, not served): only the members this app calls (it calls some by their obfuscated names).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode;
    private String errorInfo = "";
    private String address = "";

    public AMapLocation(Location l) {
        super(l);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    void setError(int code, String info) {
        errorCode = code;
        errorInfo = info;
    }

    void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    /** 0 on a fix, else the error. */
    public int getErrorCode() {
        return errorCode;
    }

    /** What went wrong, or "" on a fix. */
    public String G() {
        return errorInfo;
    }

    /** The address of the fix ("" when none is known). */
    public String s() {
        return address;
    }

    public String getAddress() {
        return address;
    }
}
