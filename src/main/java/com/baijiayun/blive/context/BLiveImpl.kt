/*
 * Implements the BLive entry point as a process-wide singleton. In queue mode it brings a room up
 * through a task queue built by BLiveContext; in pure-WebRTC mode it hands room entry straight to
 * BRTC. sharedInstance creates the instance once and reruns init on every call, and init routes
 * the room server's conflict, release and kick-out subjects to exitRoom on the main thread.
 * enterRoom pauses the queue on each failed task, reports it, and retries after a growing delay
 * until it finishes or gives up. exitRoom leaves the BRTC room and then calls release to tear down
 * the queue, subscriptions, context and ReportManager; most other methods forward unchanged to the
 * BRTC handle.
 */
package com.baijiayun.blive.context

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.baijiayun.blive.context.BLiveDef.BLiveExitReason
import com.baijiayun.blive.context.BLiveDef.BLiveParams
import com.baijiayun.blive.context.BLiveDef.BLiveRoleType
import com.baijiayun.blive.context.BLiveDef.MixStreamParams
import com.baijiayun.blive.listener.BLiveListener
import com.baijiayun.blive.network.ReportManager
import com.baijiayun.blive.player.BLiveRtmpEngine
import com.baijiayun.blive.player.BLiveRtmpEventObserver
import com.baijiayun.blive.player.BLiveView
import com.baijiayun.blive.utils.BLiveLogger
import com.baijiayun.blive.utils.SDKTaskQueue
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.brtc.sdk.BRTC
import org.brtc.sdk.BRTCAudioEffectManager
import org.brtc.sdk.BRTCBeautyManager
import org.brtc.sdk.BRTCDef
import org.brtc.sdk.BRTCDeviceManager
import org.brtc.sdk.BRTCListener
import org.brtc.sdk.BRTCLogListener
import org.brtc.sdk.BRTCVideoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

/**
 * State is shared between the public calls and the RxJava callbacks. The subject handlers write
 * exitReason, and release reads it. The retry timer reads launchQueue, which release clears.
 */
internal class BLiveImpl : BLive() {

    /**
     * Kept here for the enter, exit and error callbacks. setListener also hands it to BRTC or to
     * sdkContext, depending on the mode at that moment.
     */
    private var bLiveListener: BLiveListener? = null

    private var context: Context? = null

    /**
     * Assigned only in init, and only while no launch queue exists. While a room's queue is alive,
     * later sharedInstance calls keep this same context.
     */
    private lateinit var sdkContext: BLiveContext

    private lateinit var brtc: BRTC

    /**
     * Non-null from enterRoom in queue mode until release. init treats non-null as "a room is in
     * progress" and skips rebuilding the context.
     */
    private var launchQueue: SDKTaskQueue? = null

    /**
     * Counts consecutive failed tasks. It is reset at the start of enterRoom and whenever a task
     * completes without error, so it never counts failures from separate stretches.
     */
    private var reconnectTimer = 0
    /**
     * Holds the pending delayed retry. It is disposed when entry gives up and in release, so a
     * stale retry cannot fire after that.
     */
    private var subscriptionOfPauseTimer: Disposable? = null

    /**
     * Stores a BLiveExitReason constant name, not the enum itself. release and exitRoom convert it
     * back with valueOf, so it must always hold an exact constant name or valueOf throws
     * IllegalArgumentException.
     */
    private var exitReason = BLiveExitReason.SdkCloseSocket.name

    /**
     * Set only through setPureWebrtc. enterRoom, exitRoom, setListener and isAnchor all read it,
     * so it should not change between entering and leaving a room, or the exit path will not match
     * the entry path.
     */
    private var isPureWebrtc = false
    /**
     * Wall-clock start of the current enterRoom in milliseconds. It is the base for every
     * joinConsume value reported during retries and on success.
     */
    private var enterRoomTime: Long = 0

    /**
     * These three subscriptions watch the room server's subjects. init disposes and recreates them
     * for each new context, and release disposes them.
     */
    private var disposableOfConflict: Disposable? = null
    private var disposableOfReleaseRoomReason: Disposable? = null
    private var disposableOfKickOut: Disposable? = null

    /**
     * This runs on every sharedInstance() call, even for an existing instance, so the BRTC handle
     * is replaced each time; the context and subscriptions are kept while a room's task queue is live.
     */
    private fun init(context: Context) {
        // The reason resets on every call, even when the early return below keeps a live room, so
        // a stale Evicted or RoomClose reason is not reported later.
        exitReason = BLiveExitReason.SdkCloseSocket.name
        this.context = context
        brtc = BRTC.sharedInstance(context)
        if (launchQueue != null) return
        // The old subscriptions are disposed before the context is replaced, so the previous
        // context's subjects can no longer trigger exitRoom on this instance.
        disposableOfConflict?.dispose()
        disposableOfReleaseRoomReason?.dispose()
        disposableOfKickOut?.dispose()
        sdkContext = BLiveContextImpl(context)
        // Each handler sets exitReason before calling exitRoom, so release reports that reason and
        // passes its type to onExitBLiveRoom. observeOn puts these listener calls and the exit on
        // the main thread.
        disposableOfConflict = sdkContext.roomServer.subjectOfConflictLogin
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    exitReason = BLiveExitReason.ReJoined.name
                    // Of the three handlers, only the login-conflict path also raises onError
                    // before exiting.
                    bLiveListener?.onError(-12, "登陆冲突", null)
                    exitRoom()
                }
        disposableOfReleaseRoomReason = sdkContext.roomServer.subjectOfReleaseRoom
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    exitReason = BLiveExitReason.RoomClose.name
                    exitRoom()
                }
        disposableOfKickOut = sdkContext.roomServer.subjectOfKickOut
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    exitReason = BLiveExitReason.Evicted.name
                    exitRoom()
                }
    }

    override fun enterRoom(params: BLiveParams) {
        // This one JsonObject is reused for every failure report and the final success report of
        // this entry, so joinConsume and reconnect are overwritten each time.
        val rejoinReportRetrofit = JsonObject()
        rejoinReportRetrofit.addProperty("version", getSDKVersion())
        rejoinReportRetrofit.addProperty("roleType", params.type.type)
        // liveParams is stored before the mode branch, so isAnchor and the room context see the
        // role in both modes.
        sdkContext.liveParams = params
        // Pure-WebRTC entry always joins as BRTC anchor, with no task queue, timing, report or
        // retry. launchQueue is left unchanged.
        if (isPureWebrtc) {
            brtc.enterRoom(BRTCDef.BRTCParams(params.appId, params.roomId, params.userId, params.sig,
                    BRTCDef.BRTCRoleType.BRTCRoleAnchor))
            return
        }
        enterRoomTime = System.currentTimeMillis()
        reconnectTimer = 0
        // The queue consults this listener after each task. Returning true from
        // areYouNeedPauseTheTaskQueue holds the queue until retry or stop is called.
        launchQueue = sdkContext.createRoomTaskQueue(object : SDKTaskQueue.BTaskQueueListener {
            // Worked trace for repeated errors: the first error sets reconnectTimer to 1 and
            // retries after 1 s, the second waits 2 s, the third waits 3 s, and the fourth makes
            // it 4 (>3) and stops. That is at most three retries and 6 s of waiting, unless
            // isDirectQuitError ends it at the first failure.
            override fun areYouNeedPauseTheTaskQueue(taskQueue: SDKTaskQueue, currentTaskItem: SDKTaskQueue.TaskItem<*>): Boolean {
                val hasError = currentTaskItem.error != null
                if (hasError) {
                    val needPause = true
                    ++reconnectTimer
                    val tmpProperties = System.currentTimeMillis()
                    rejoinReportRetrofit.addProperty("joinConsume", tmpProperties - enterRoomTime)
                    rejoinReportRetrofit.addProperty("reconnect", reconnectTimer)
                    // The report is sent before the give-up check, so every failed attempt is
                    // reported, including the last one. Status 0 and the task's error code mark it
                    // as a failure.
                    ReportManager.getInstance().reportRetrofit("sdkAction",
                            "enterRoom",
                            enterRoomTime,
                            0,
                            enterRoomTime, tmpProperties, "", currentTaskItem.error.code,
                            rejoinReportRetrofit, 2)
                    // When entry gives up, onEnterBLiveRoom receives the error code as a Long. On
                    // success the same callback receives the elapsed milliseconds, so its argument
                    // means different things on the two paths.
                    if (reconnectTimer > 3 || isDirectQuitError(currentTaskItem.error)) {
                        subscriptionOfPauseTimer?.dispose()
                        bLiveListener?.onEnterBLiveRoom(currentTaskItem.error.code.toLong())
                        taskQueue.stop()
                    } else {
                        // wait one more second per attempt before retrying
                        subscriptionOfPauseTimer = Observable.timer(reconnectTimer.toLong(), TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    // The retry runs on the queue stored in launchQueue. release
                                    // disposes this timer before clearing that field.
                                    launchQueue!!.retry()
                                }
                    }
                    return needPause
                } else {
                    reconnectTimer = 0
                }
                // This line is reached only when the task had no error, so it returns false and
                // the queue carries on.
                return hasError
            }

            override fun onTaskQueueShouldStart(queue: SDKTaskQueue?) {

            }

            // Runs once all tasks have passed. For example, if entry started at 1000 ms and this
            // runs at 3500 ms, both the callback and joinConsume receive 2500.
            override fun onTaskQueueFinished(queue: SDKTaskQueue?) {
                val tmpProperties = System.currentTimeMillis()
                queue!!.stop()
                BLiveLogger.d("BLive enter success")
                bLiveListener?.onEnterBLiveRoom(tmpProperties - enterRoomTime)
                rejoinReportRetrofit.addProperty("joinConsume", tmpProperties - enterRoomTime)
                ReportManager.getInstance().reportRetrofit("sdkAction",
                        "enterRoom",
                        enterRoomTime,
                        1,
                        enterRoomTime,
                        tmpProperties, "", 200, rejoinReportRetrofit, 2)
            }
        })
        // The queue starts only after its listener is attached, so the first task's outcome
        // already goes through the retry logic.
        launchQueue?.start()
    }

    /**
     * Reports the exit reason, stops and drops the queue, disposes every subscription and the
     * retry timer, notifies the listener, and then destroys the context and ReportManager. The
     * exit report is sent before ReportManager.destory.
     */
    private fun release() {
        val rejoinReportRetrofit = JsonObject()
        val addMillItem = System.currentTimeMillis()
        rejoinReportRetrofit.addProperty("reason",BLiveExitReason.valueOf(exitReason).name)
        ReportManager.getInstance().reportRetrofit("sdkAction",
                "exitRoom",
                addMillItem,
                1,
                addMillItem,
                addMillItem,
                "",
                200,
                rejoinReportRetrofit,
                2
        )
        // When launchQueue is null, the safe call yields null, which is not Initial, and stop is
        // then skipped by the safe call as well.
        if (launchQueue?.state != SDKTaskQueue.TaskQueueState.Initial) {
            launchQueue?.stop()
        }
        // Clearing this lets the next init build a fresh BLiveContext and new subscriptions.
        launchQueue = null
        disposableOfConflict?.dispose()
        disposableOfReleaseRoomReason?.dispose()
        disposableOfKickOut?.dispose()
        subscriptionOfPauseTimer?.dispose()
        // The listener receives the numeric type of the reason that was current when release ran,
        // for example Evicted after a kick-out.
        bLiveListener?.onExitBLiveRoom(BLiveExitReason.valueOf(exitReason).type)
        sdkContext.destroy()
        ReportManager.destory()
    }

    override fun exitRoom() {

        //点击上报
        val jsonObject = JsonObject()
        val currentTime = System.currentTimeMillis()
        // This apiAction report is sent with an empty object; the reason is added only afterwards,
        // for the exitRtcRoom report below.
        ReportManager.getInstance().reportRetrofit("apiAction",
                "exitRoom",
                currentTime,
                1,
                currentTime,
                currentTime,
                "",
                200,
                jsonObject,
                2
        )
        //把离开的原因上报
        jsonObject.addProperty("reason",BLiveExitReason.valueOf(exitReason).name)

        if(!isPureWebrtc) { //不是纯webrtc的房间
            // In queue mode, BRTC is left only if the context marks the WebRTC room as joined.
            // Pure-WebRTC mode calls brtc.exitRoom unconditionally.
            if(sdkContext.isJoinWebRTCRoom) { //登录成功上报退出事件
                ReportManager.getInstance().reportRetrofit("sdkAction",
                        "exitRtcRoom",
                        currentTime,
                        1,
                        currentTime,
                        currentTime,
                        "",
                        200,
                        jsonObject,
                        2
                )
                brtc.exitRoom()
            }
        }else{
            brtc.exitRoom()
        }
        // release runs on every path, including calls that come from the conflict, room-release
        // and kick-out handlers.
        release()
    }

    /**
     * 是否是主播身份
     */
    private fun isAnchor(): Boolean {
        // Pure-WebRTC mode always counts as anchor because enterRoom joins as BRTCRoleAnchor
        // there. In queue mode, a null liveParams (no enterRoom yet) gives false.
        return isPureWebrtc || sdkContext.liveParams?.type == BLiveRoleType.BLiveRoleAnchor
    }

    /**
     * 立即退出 的错误码
     */
    private fun isDirectQuitError(e: BLiveError): Boolean {
        // Any of these codes makes enterRoom give up at the first failure instead of waiting out
        // the three retries.
        return e.code == -41
                || e.code == -65
                || e.code == -24
                || e.code == -23
    }

    override fun switchRole(role: BLiveRoleType) {
        // ReportManager's role is updated before the switchRole report, so the report itself is
        // sent under the new role. isAnchor reads liveParams, which this method does not set.
        ReportManager.getInstance().switchRole(role.type)
       //点击上报
        val jsonObject = JsonObject()
        val currentTime = System.currentTimeMillis()
        jsonObject.addProperty("roleType", role.type)
        ReportManager.getInstance().reportRetrofit("apiAction",
                "switchRole",
                currentTime,
                1,
                currentTime,
                currentTime,
                "",
                200,
                jsonObject,
                2
        )
        sdkContext.roomServer.switchRole(role)
    }

    override fun playMixStream(view: BLiveView?, liveUserId: String?, play: Boolean, withAudio: Boolean) {
        // This overload passes an empty mixStreamId to the full version.
        playMixStream(view, liveUserId, "", play, withAudio)
    }

    override fun playMixStream(view: BLiveView?, liveUserId: String?, mixStreamId: String?, play: Boolean, withAudio: Boolean) {
        sdkContext.playMixStream(view, liveUserId, mixStreamId, play, withAudio)
    }

    override fun stopMixStream(mixStreamId: String?) {
        // This overload passes an empty mixLiveUserId to the full version.
        stopMixStream(mixStreamId, "")
    }

    override fun stopMixStream(mixStreamId: String?, mixLiveUserId: String?) {
        sdkContext.stopMixStream(mixStreamId, mixLiveUserId)
    }

    override fun sendSEIMsg(msg: ByteArray?, repeatCount: Int): Boolean {
        // Sent straight through BRTC with no mode or role check, in both modes.
        return brtc.sendSEIMsg(msg, repeatCount)
    }

    override fun sendCustomCmdMsg(cmdID: Int, _data: ByteArray?, reliable: Boolean, ordered: Boolean): Boolean {
        return brtc.sendCustomCmdMsg(cmdID, _data, reliable, ordered)
    }

    override fun startLocalPreview(frontCamera: Boolean, view: BRTCVideoView?) {
        // Unlike muteLocalVideo, preview is not limited to anchors.
        brtc.startLocalPreview(frontCamera, view)
    }

    override fun stopLocalPreview() {
        brtc.stopLocalPreview()
    }

    override fun muteLocalVideo(mute: Boolean): BLiveError? {
        // NOT_ANCHOR is returned without throwing, and null means the call went through.
        // startRemoteView and muteLocalAudio follow the same rule.
        if (!isAnchor()) {
            // 只有主播能调用这个接口
            return BLiveError.getNewError(BLiveError.NOT_ANCHOR)
        }
        brtc.muteLocalVideo(mute)
        return null
    }

    override fun startScreenCapture(param: BRTCDef.BRTCVideoEncParam?, screenSize: BRTCDef.BRTCScreenShareParams?) {
        brtc.startScreenCapture(param, screenSize)
    }

    override fun startScreenCapture(streamType: Int, view: BRTCVideoView?, param: BRTCDef.BRTCVideoEncParam?, screenSize: BRTCDef.BRTCScreenShareParams?) {
        // The BRTC result is not checked for either screen-capture overload.
        brtc.startScreenCapture(streamType, view, param, screenSize)
    }

    override fun stopScreenCapture() {
        brtc.stopScreenCapture()
    }

    override fun pauseScreenCapture() {
        brtc.pauseScreenCapture()
    }

    override fun resumeScreenCapture() {
        brtc.resumeScreenCapture()
    }

    override fun startRemoteView(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?, view: BRTCVideoView?): BLiveError? {
        if (!isAnchor()) {
            // 只有主播能调用这个接口
            return BLiveError.getNewError(BLiveError.NOT_ANCHOR)
        }
        brtc.startRemoteView(userId, streamType, view)
        return null
    }

    /**
     * The parameters arrive as view then streamType, but BRTC receives streamType then view. Keep
     * this order in mind when changing either signature.
     */
    override fun updateRemoteView(userId: String?, view: BRTCVideoView?, streamType: BRTCDef.BRTCVideoStreamType?) {
        brtc.updateRemoteView(userId, streamType, view)
    }

    /**
     * Stopping a remote view has no anchor check, even though startRemoteView does.
     */
    override fun stopRemoteView(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?) {
        brtc.stopRemoteView(userId, streamType)
    }

    override fun muteRemoteVideoStream(userId: String?, mute: Boolean) {
        brtc.muteRemoteVideoStream(userId, mute)
    }

    override fun muteAllRemoteVideoStreams(mute: Boolean) {
        brtc.muteAllRemoteVideoStreams(mute)
    }

    override fun startLocalAudio(quality: BRTCDef.BRTCAudioQuality?) {
        brtc.startLocalAudio(quality)
    }

    override fun setAudioFrameListener(audioFrameListener: BRTCListener.BRTCAudioFrameListener?) {
        brtc.setAudioFrameListener(audioFrameListener)
    }

    override fun stopLocalAudio() {
        brtc.stopLocalAudio()
    }

    override fun muteLocalAudio(mute: Boolean): BLiveError? {
        if (!isAnchor()) {
            // 只有主播能调用这个接口
            return BLiveError.getNewError(BLiveError.NOT_ANCHOR)
        }
        brtc.muteLocalAudio(mute)
        return null
    }


    override fun muteRemoteVideoStream(userId: String?, type: BRTCDef.BRTCVideoStreamType?, mute: Boolean) {
        brtc.muteRemoteVideoStream(userId, type, mute)
    }

    override fun muteRemoteAudio(userId: String?, mute: Boolean) {
        brtc.muteRemoteAudio(userId, mute)
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        brtc.muteAllRemoteAudio(mute)
    }

    override fun setRemoteAudioVolume(userId: String?, volume: Int) {
        brtc.setRemoteAudioVolume(userId, volume)
    }

    override fun setAudioRoute(route: Int) {
        brtc.setAudioRoute(route)
    }

    override fun setLogListener(logListener: BRTCLogListener?) {
        brtc.setLogListener(logListener)
    }

    override fun setLogLevel(level: BRTCDef.BRTCLogLevel?) {
        brtc.setLogLevel(level)
    }

    override fun setLogDirPath(path: String?) {
        brtc.setLogDirPath(path)
    }

    override fun setConsoleEnabled(enabled: Boolean) {
        brtc.setConsoleEnabled(enabled)
    }

    override fun setNetworkQosParam(param: BRTCDef.BRTCNetworkQosParam?) {
        brtc.setNetworkQosParam(param)
    }

    override fun setDefaultStreamRecvMode(autoRecvAudio: Boolean, autoRecvVideo: Boolean) {
        brtc.setDefaultStreamRecvMode(autoRecvAudio, autoRecvVideo)
    }

    override fun callExperimentalAPI(jsonStr: String?) {
        brtc.callExperimentalAPI(jsonStr)
    }

    override fun setVideoMuteImage(image: Bitmap?, fps: Int) {
        brtc.setVideoMuteImage(image, fps)
    }

    override fun setVideoEncoderRotation(rotation: BRTCDef.BRTCVideoRotation?) {
        brtc.setVideoEncoderRotation(rotation)
    }

    override fun setVideoEncoderMirror(mirror: Boolean) {
        brtc.setVideoEncoderMirror(mirror)
    }

    override fun setVideoEncoderParam(param: BRTCDef.BRTCVideoEncParam?) {
        brtc.setVideoEncoderParam(param)
    }

    override fun setSystemVolumeType(type: BRTCDef.BRTCSystemVolumeType?) {
        brtc.setSystemVolumeType(type)
    }

    override fun getAudioPlayoutVolume(): Int {
        return brtc.getAudioPlayoutVolume()
    }

    override fun setAudioPlayoutVolume(volume: Int) {
        brtc.setAudioPlayoutVolume(volume)
    }

    override fun setAudioCaptureVolume(volume: Int) {
        brtc.setAudioCaptureVolume(volume)
    }

    override fun getAudioCaptureVolume(): Int {
        return brtc.getAudioCaptureVolume()
    }

    /**
     * The listener goes to BRTC or to sdkContext according to the mode at this moment. Call
     * setPureWebrtc first, because a later mode change does not move the listener.
     */
    override fun setListener(listener: BLiveListener?) {
        bLiveListener = listener
        if (isPureWebrtc) {
            brtc.setListener(listener)
        } else {
            sdkContext.bLiveListener = listener
        }
    }

    override fun getBeautyManager(): BRTCBeautyManager {
        return brtc.getBeautyManager()
    }

    override fun getAudioEffectManager(): BRTCAudioEffectManager {
        return brtc.getAudioEffectManager()
    }

    override fun getDeviceManager(): BRTCDeviceManager {
        return brtc.getDeviceManager()
    }

    override fun setGSensorMode(mode: BRTCDef.BRTCGSensorMode?) {
        brtc.setGSensorMode(mode)
    }

    override fun enableEncSmallVideoStream(enable: Boolean, smallVideoEncParam: BRTCDef.BRTCVideoEncParam?): Int {
        return brtc.enableEncSmallVideoStream(enable, smallVideoEncParam)
    }

    override fun setRemoteVideoStreamType(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?): Int {
        return brtc.setRemoteVideoStreamType(userId, streamType)
    }

    override fun snapShotVideo(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?, listener: BRTCListener.BRTCSnapShotListener?) {
        brtc.snapShotVideo(userId, streamType, listener)
    }

    override fun setLocalVideoProcessListener(pixelFormat: Int, bufferType: Int, listener: BRTCListener.BRTCVideoFrameListener?): Int {
        return brtc.setLocalVideoProcessListener(pixelFormat, bufferType, listener)
    }

    override fun setWatermark(watermark: Bitmap?, savideType: Int, x: Float, y: Float, scale: Float) {
        brtc.setWatermark(watermark, savideType, x, y, scale)
    }

    override fun setLocalRenderParams(params: BRTCDef.BRTCRenderParams?) {
        brtc.setLocalRenderParams(params)
    }

    override fun enableAudioVolumeEvaluation(intervalMs: Int) {
        brtc.enableAudioVolumeEvaluation(intervalMs)
    }

    override fun setRemoteRenderParams(userId: String?, streamType: BRTCDef.BRTCVideoStreamType?, params: BRTCDef.BRTCRenderParams?) {
        brtc.setRemoteRenderParams(userId, streamType, params)
    }

    /**
     * Only stores the flag. It takes effect at the next enterRoom, setListener, exitRoom or
     * isAnchor call.
     */
    override fun setPureWebrtc(pureWebrtc: Boolean) {
        isPureWebrtc = pureWebrtc
    }

    override fun isPureWebrtc() = isPureWebrtc

    override fun startMixTranscode(mixLayoutBean: MixStreamParams) {
        // Records the task id and layout mode in an apiAction report before handing the parameters
        // to the context.
        val rejoinReportRetrofit = JsonObject()
        val tmpProperties = System.currentTimeMillis()
        rejoinReportRetrofit.addProperty("taskId", mixLayoutBean.mixStreamId)
        rejoinReportRetrofit.addProperty("mode", mixLayoutBean.mode.layout)
        ReportManager.getInstance().reportRetrofit("apiAction",
                "startMixTranscode",
                tmpProperties,
                1,
                tmpProperties,
                tmpProperties,
                "",
                200,
                rejoinReportRetrofit,
                2
        )
        sdkContext.startMixTranscode(mixLayoutBean)
    }


    override fun stopMixTranscode(taskId: String?) {
        //点击上报
        val jsonObject = JsonObject()
        val currentTime = System.currentTimeMillis()
        // The taskId is reported as given, even when null, before the context is asked to stop
        // that transcode.
        jsonObject.addProperty("taskId", taskId)
        ReportManager.getInstance().reportRetrofit("apiAction",
                "stopMixTranscode",
                currentTime,
                1,
                currentTime,
                currentTime,
                "",
                200,
                jsonObject,
                2
        )
        sdkContext.stopMixTranscode(taskId)
    }

    override fun setRtmpEngineObserver(observer: BLiveRtmpEventObserver?) {
        // Uses the Context saved by init, so this depends on sharedInstance having run at least
        // once.
        BLiveRtmpEngine.getInstance(context).setRtmpEngineObserver(observer)
    }

    companion object {
        private const val TAG = "BLive"

        /**
         * Holds the single instance. It is cleared only by destroySharedInstance.
         */
        private var bLive: BLiveImpl? = null

        /**
         * Creates the instance at most once, but init runs on every call, replacing the BRTC
         * handle and resetting exitReason.
         */
        @Synchronized
        fun sharedInstance(context: Context): BLive {
            if (bLive == null) {
                bLive = BLiveImpl()
                Log.i(TAG, "init a new blive instance")
            }
            bLive!!.init(context)
            return bLive!!
        }

        fun destroySharedInstance() {
            // release runs before the instance is dropped, so the exit report and onExitBLiveRoom
            // still fire. BRTC's shared instance is destroyed even when no BLive instance existed.
            bLive?.release()
            bLive = null
            BRTC.destroySharedInstance()
        }
    }

}
