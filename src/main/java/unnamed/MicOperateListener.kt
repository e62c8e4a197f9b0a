package unnamed

/**
 * 连麦操作回调
 */
interface MicOperateListener {
    /** 开关摄像头 */
    fun operateCamera(isOpen: Boolean)

    /** 开关麦克风 */
    fun operateAudio(isOpen: Boolean)

    /** 申请连麦 */
    fun requestSpeak()

    /** 取消申请连麦 */
    fun cancelRequest()

    /** 下麦 */
    fun hangupSpeak()
}
