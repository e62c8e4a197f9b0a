package unnamed

import com.zy.lss.live.widget.operation.VideoOperationView

/**
 * 视频流中的常用操作控制器
 */
interface VideoOperationController<R, M> {


    /**
     * 弹出操作控制View
     */
    fun show()

    /**
     * 隐藏操作控制View
     */
    fun hide()

    /**
     * 当前隐藏则弹出，弹出则隐藏
     */
    fun hideOrShow()

    /**
     * 获取[VideoOperationView]
     */
    val videoOperationView: VideoOperationView?

    /**
     * 设置房间信息[R]
     */
    fun attachRoom(room: R)

}
