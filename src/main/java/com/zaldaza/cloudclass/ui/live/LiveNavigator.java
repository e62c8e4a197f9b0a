package com.zaldaza.cloudclass.ui.live;

import android.content.Context;

import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.LiveVo;

import java.util.HashSet;
import java.util.Set;

/**
 * Takes a live (list row, record, schedule) into the live screen, for the live itself or its
 * replay. A channel the user was put out of (kicked) is not entered again in this run.
 */
public class LiveNavigator {

    private static LiveNavigator instance;

    private final Set<String> kickedChannels = new HashSet<>();

    public static synchronized LiveNavigator getInstance() {
        if (instance == null) {
            instance = new LiveNavigator();
        }
        return instance;
    }

    public static void open(Context context, LiveVo liveVo) {
        getInstance().enterLive(context, liveVo);
    }

    public void enterLive(Context context, LiveVo liveVo) {
        if (liveVo == null) {
            return;
        }
        if (liveVo.getPlChannelId() != null && kickedChannels.contains(liveVo.getPlChannelId())) {
            ToastUtils.show(context, "您已被移出该直播间");
            return;
        }
        LiveVideoActivity.start(context, liveVo);
    }

    public void startLive(Context context, LiveVo liveVo) {
        enterLive(context, liveVo);
    }

    public void navigateToLive(Context context, LiveVo liveVo) {
        enterLive(context, liveVo);
    }

    /**
     * The user was put out of a channel; with forbid set, the channel is not entered again.
     */
    public void handleKick(String channelId, boolean forbid) {
        if (channelId == null) {
            return;
        }
        if (forbid) {
            kickedChannels.add(channelId);
        } else {
            kickedChannels.remove(channelId);
        }
    }

    public String getUserId() {
        return App.me().getUserId();
    }
}
