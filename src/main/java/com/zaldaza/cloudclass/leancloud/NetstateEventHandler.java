/*
 * Tracks the IM client's connection state in one lazily created shared handler. Pausing clears the
 * flag, resuming sets it, and getNetworkAvailable reads it; going offline only logs. The flag
 * starts true, so reads before any callback report available.
 */
package com.zaldaza.cloudclass.leancloud;

import android.util.Log;

import com.zaldaza.cloudclass.util.Toolkit;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMClientEventHandler;

public class NetstateEventHandler extends AVIMClientEventHandler {
    private static final String TAG = "网络状态回调";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile NetstateEventHandler mInstance;


    private boolean isNetworkAvailable = true;

    /**
     * 网络是否可用
     */
    public boolean getNetworkAvailable(){
        return this.isNetworkAvailable;
    }

    private NetstateEventHandler(){

    }

    public static NetstateEventHandler getInstance() {
        if (mInstance == null) {
            synchronized (NetstateEventHandler.class) {
                // The second check under the lock stops two threads that both saw null from
                // creating two instances.
                if (mInstance == null) {
                    mInstance = new NetstateEventHandler();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void onConnectionPaused(AVIMClient avimClient) {
        Log.w(TAG, "连接暂停");
        isNetworkAvailable = false;
    }

    @Override
    public void onConnectionResume(AVIMClient avimClient) {
        Log.w(TAG, "连接恢复");
        isNetworkAvailable = true;

    }

    @Override
    public void onClientOffline(AVIMClient avimClient, int i) {
        // Offline leaves the availability flag unchanged, and the int argument is ignored.
        Toolkit.debug(TAG,"掉线了");
    }
}
