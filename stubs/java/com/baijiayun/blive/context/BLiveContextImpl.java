// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
// There is no BLive room server here: the room's task queue holds one step, joining the room, which fails with
// BLiveError.NOT_AVAILABLE; mixing does nothing.
package com.baijiayun.blive.context;

import android.content.Context;

import com.baijiayun.blive.player.BLiveView;
import com.baijiayun.blive.utils.SDKTaskQueue;

class BLiveContextImpl extends BLiveContext {
    private final Context context;

    BLiveContextImpl(Context context) {
        this.context = context;
    }

    @Override
    public SDKTaskQueue createRoomTaskQueue(SDKTaskQueue.BTaskQueueListener listener) {
        return new SDKTaskQueue(listener).add(new SDKTaskQueue.TaskItem<Void>() {
            @Override
            protected BLiveError run() {
                return new BLiveError(BLiveError.NOT_AVAILABLE, "BLive room server is not available");
            }
        });
    }

    @Override
    public void playMixStream(BLiveView view, String liveUserId, String mixStreamId, boolean play, boolean withAudio) {
    }

    @Override
    public void stopMixStream(String mixStreamId, String mixLiveUserId) {
    }

    @Override
    public void startMixTranscode(BLiveDef.MixStreamParams params) {
    }

    @Override
    public void stopMixTranscode(String taskId) {
    }

    @Override
    public void destroy() {
        joinWebRTCRoom = false;
    }
}
