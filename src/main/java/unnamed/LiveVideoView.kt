package unnamed

import com.zy.lss.base.entity.WatermarkVO
import com.zy.lss.live.constant.VideoDefaultStatus

/**
 * R is whatever type bindMessageResource receives. The msg of setDefaultState may be omitted.
 */
interface LiveVideoView<R> {

    /**
     * 绑定 messageList 接口数据
     */
    fun bindMessageResource(resource: R)

    /**
     * 设置播放器状态背景
     * @param status 状态
     * @param msg 播放失败或者播放错误的提示信息
     */
    fun setDefaultState(status: VideoDefaultStatus, msg: String? = null)

    /**
     * 显示水印
     */
    fun showWatermark(watermark: WatermarkVO?)

    /**
     * 显示/隐藏消息列表
     */
    fun showMessageList(show: Boolean)
}
