/*
 * Opening and hiding are separate calls, and typed text comes back through
 * SendMessageListener.onSend.
 */
package unnamed

/**
 * 直播聊天输入面板
 */
interface InputPanel {
    fun openInputPanel()

    fun hideInputPanel()

    fun setSendMessageListener(listener: SendMessageListener)

    /**
     * 发送聊天消息
     */
    interface SendMessageListener {
        fun onSend(message: String)
    }
}
