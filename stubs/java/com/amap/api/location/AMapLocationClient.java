// Stand-in for AMap location SDK (com.amap.api:location, not served): only the members this app calls. Fixes come from
// Android's LocationManager (GPS and network providers), the address from Android's Geocoder, or the coordinates when
// no geocoder answers.
package com.amap.api.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fixes here carry the platform's own LocationManager coordinates, not the GCJ-02 coordinates the
 * AMap SDK reports in mainland China, and no AMap positioning service is asked.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    /** Adds a listener. */
    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** Removes a listener. */
    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Starts locating. */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (started) return;
        boolean fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            AMapLocation l = new AMapLocation(LocationManager.NETWORK_PROVIDER);
            l.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
            main.post(() -> {
                for (AMapLocationListener x : listeners) x.onLocationChanged(l);
            });
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return;
        started = true;
        Location last = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (LocationManager.GPS_PROVIDER.equals(provider) && (!fine
                    || option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving)) continue;
            if (LocationManager.NETWORK_PROVIDER.equals(provider)
                    && option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors) continue;
            if (!lm.isProviderEnabled(provider)) continue;
            lm.requestLocationUpdates(provider, option.getInterval(), 0f, systemListener, Looper.getMainLooper());
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
        }
        if (last != null) deliver(last);
    }

    /** Stops locating. */
    public void stopLocation() {
        if (!started) return;
        started = false;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) lm.removeUpdates(systemListener);
    }

    /** Stops and lets go of the listeners. */
    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliver(Location location) {
        new Thread(() -> {
            AMapLocation l = new AMapLocation(location);
            l.setAddress(address(location));
            main.post(() -> {
                if (!started) return;
                for (AMapLocationListener x : listeners) x.onLocationChanged(l);
            });
        }, "amap-stand-in").start();
    }

    /**
     * The address comes from Android's Geocoder, with the lines of its first result joined without
     * a separator, or else is the coordinates as "lat,lng" with six decimals, e.g.
     * "39.900000,116.400000", so it is not empty after a fix; the SDK fills it from its own
     * reverse geocoding instead.
     */
    private String address(Location location) {
        try {
            if (Geocoder.isPresent()) {
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) sb.append(a.getAddressLine(i));
                    if (sb.length() > 0) return sb.toString();
                }
            }
        } catch (Exception ignored) {
            // no geocoder answer: the coordinates stand for the address
        }
        return String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
    }
}
