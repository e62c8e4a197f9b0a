// Stand-in for AMap location SDK (com.amap.api:location, not served): only the members this app calls (it calls some by their obfuscated names).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
