/*
 * Decides whether to start playback at once or to ask about using mobile data first. It starts
 * directly for a local file, when there is no connection, on WiFi, or once the user has agreed.
 * Otherwise a dialog offers to continue.
 */
package com.zaldaza.android.player.videoplayer;

import android.content.Context;
import android.app.AlertDialog;

import com.zaldaza.cloudclass.NetworkUtils;

/**
 * 开播前的网络检查：本地文件、WiFi 或本次运行已同意用流量时直接播放，否则先询问是否用流量继续播放
 */
public class WifiHelper {

    /**
     * Static, so one agreement covers every player for as long as the process lives.
     */
    private static boolean allowMobile;
    private final Context mContext;
    private final ZYVideoPlayer mPlayer;

    public WifiHelper(Context context, ZYVideoPlayer player) {
        mContext = context;
        mPlayer = player;
    }

    public void checkWifi() {
        if (mPlayer.isLocal() || allowMobile || !NetworkUtils.isConnected(mContext) || NetworkUtils.isWifi(mContext)) {
            mPlayer.start();
            return;
        }
        // "Cancel" passes a null listener, so it only closes the dialog and nothing starts.
        new AlertDialog.Builder(mContext)
                .setMessage("当前为非WiFi环境，是否使用流量继续播放？")
                .setNegativeButton("取消", null)
                .setPositiveButton("继续播放", (dialog, which) -> {
                    allowMobile = true;
                    mPlayer.start();
                })
                .show();
    }
}
