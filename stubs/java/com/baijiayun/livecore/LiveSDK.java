// Stand-in for the BJY (baijiayun) live-core SDK entry (not served): only the members this app calls.
package com.baijiayun.livecore;

import android.content.Context;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;

public final class LiveSDK {

    /** The custom domain the app gives; an http(s) address here is the stand-in's service (see com.baijiayun.BJYService). */
    public static volatile String customEnvironmentPrefix;
    private static volatile Context appContext;

    private LiveSDK() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Enters the room; the listener hears the steps and then success or the error. */
    public static LiveRoom enterRoom(Context context, LPSignEnterRoomModel model, LPLaunchListener listener) {
        LiveRoom room = new LiveRoom(context, model);
        room.enter(listener);
        return room;
    }
}
