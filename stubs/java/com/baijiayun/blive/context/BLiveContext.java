// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
package com.baijiayun.blive.context;

import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.player.BLiveView;
import com.baijiayun.blive.utils.SDKTaskQueue;

import io.reactivex.subjects.PublishSubject;

public abstract class BLiveContext {
    private BLiveDef.BLiveParams liveParams;
    private BLiveListener bLiveListener;
    protected boolean joinWebRTCRoom;
    private final RoomServer roomServer = new RoomServer();

    public BLiveDef.BLiveParams getLiveParams() { return liveParams; }
    public void setLiveParams(BLiveDef.BLiveParams params) { liveParams = params; }
    public BLiveListener getBLiveListener() { return bLiveListener; }
    public void setBLiveListener(BLiveListener listener) { bLiveListener = listener; }
    public boolean isJoinWebRTCRoom() { return joinWebRTCRoom; }
    public RoomServer getRoomServer() { return roomServer; }

    public abstract SDKTaskQueue createRoomTaskQueue(SDKTaskQueue.BTaskQueueListener listener);

    public abstract void playMixStream(BLiveView view, String liveUserId, String mixStreamId, boolean play, boolean withAudio);

    public abstract void stopMixStream(String mixStreamId, String mixLiveUserId);

    public abstract void startMixTranscode(BLiveDef.MixStreamParams params);

    public abstract void stopMixTranscode(String taskId);

    public abstract void destroy();

    /** The room server's events. */
    public static class RoomServer {
        private final PublishSubject<Integer> subjectOfConflictLogin = PublishSubject.create();
        private final PublishSubject<Integer> subjectOfReleaseRoom = PublishSubject.create();
        private final PublishSubject<Integer> subjectOfKickOut = PublishSubject.create();
        private BLiveDef.BLiveRoleType role;

        public PublishSubject<Integer> getSubjectOfConflictLogin() { return subjectOfConflictLogin; }
        public PublishSubject<Integer> getSubjectOfReleaseRoom() { return subjectOfReleaseRoom; }
        public PublishSubject<Integer> getSubjectOfKickOut() { return subjectOfKickOut; }

        public void switchRole(BLiveDef.BLiveRoleType role) {
            this.role = role;
        }
    }
}
