/*
 * Obtains one location fix for an activity through an AMap location client and publishes it on an
 * RxSubject. Registering as a lifecycle observer makes the activity drive it: each resume requests
 * coarse-location permission, then checks that GPS or network location is on and starts the
 * client, or offers the location settings screen, or finishes the activity. The first successful
 * fix with a non-empty s() value stops the client and is emitted. onStop stops locating, and
 * onDestroy releases the client.
 */
package com.zaldaza.cloudclass.util;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxSubjects;
import com.zaldaza.cloudclass.RxSubject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GpsUtil implements DefaultLifecycleObserver {

  // 打开定位设置页面的请求码
  private static final int REQUEST_CODE_GPS = 3001;
  // 定位监听器
  private AMapLocationListener locationListener;
  // 定位客户端
  private AMapLocationClient locationClient;

  /**
   * Subscribers reach it through getLocationSubject; it receives one fix per locating run.
   */
  private RxSubject<AMapLocation> locationSubject;
  private AppCompatActivity activity;

  public GpsUtil(AppCompatActivity context) {
    this.locationSubject = RxSubjects.create();
    // Kept in a field so the same instance is both set and later unregistered in stopLocating.
    locationListener = amapLocation -> handleLocation(amapLocation);
    this.activity = context;
    locationClient = new AMapLocationClient(activity.getApplicationContext());
    locationClient.setLocationOption(createClientOption());
    // From here on onResume, onStop and onDestroy run with the activity, so callers need not start
    // locating themselves.
    activity.getLifecycle().addObserver(this);
  }

  private static AMapLocationClientOption createClientOption() {
    AMapLocationClientOption option = new AMapLocationClientOption();
    option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    option.J(true);
    option.O(true);
    option.I(false);
    // Asks for a fix every 2000 ms until one is accepted.
    option.setInterval(2000);
    return option;
  }

  private boolean isGpsEnabled(Context context) {
    LocationManager locationManager = (LocationManager) context
        .getSystemService(Context.LOCATION_SERVICE);
    boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean isNetEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    // Either provider counts, so the settings prompt appears only when both are off.
    return isGpsEnabled || isNetEnabled;
  }

  private void handleLocation(AMapLocation location) {
    if (location == null) {
      return;
    }
    // 0 表示定位成功
    if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
      location.G();
      // A successful fix with an empty s() is dropped and the client keeps running, waiting for
      // the next fix.
      if (TextUtils.isEmpty(location.s())) {
        return;
      }
      // Stopped before emitting, so each run yields at most one fix; the next onResume starts
      // another.
      stopLocating();
      this.locationSubject.onNext(location);
    }
  }

  private void openLocationSettings() {
    startLocationSettings(activity);
  }

  private void exitActivity() {
    activity.finish();
  }

  private void checkGpsAndLocate() {
    if (isGpsEnabled(activity)) {
      startLocating();
    } else {
      // Confirm opens the location settings, and cancel finishes the activity.
      DialogUtils
          .showConfirmOrCancel(activity, activity.getString(R.string.gps_not_open_mess), () -> this.openLocationSettings(),
              () -> this.exitActivity());
    }
  }

  private void startLocationSettings(Activity activity) {
    // The result is not read here; coming back from settings resumes the activity, and onResume
    // checks the providers again.
    activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
        REQUEST_CODE_GPS);
  }

  public RxSubject<AMapLocation> getLocationSubject() {
    return this.locationSubject;
  }

  public void startLocating() {
    locationClient.setLocationListener(locationListener);
    locationClient.startLocation();
  }

  public void stopLocating() {
    if (locationClient != null) {
      locationClient.unRegisterLocationListener(locationListener);
      locationClient.stopLocation();
    }
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    // Nulled so a later stopLocating skips the released client.
    if (locationClient != null) {
      locationClient.onDestroy();
      locationClient = null;
    }
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    // Runs on every resume, so permission and providers are checked again each time the activity
    // returns to the foreground.
    PermissionUtils
        .requestPermission(activity, () -> this.checkGpsAndLocate(), true,
            Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    // Stops updates while the activity is hidden; onResume restarts them.
    stopLocating();
  }
}
