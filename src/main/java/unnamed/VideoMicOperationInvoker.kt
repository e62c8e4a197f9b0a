package unnamed

import com.zy.lss.live.widget.operation.VideoMicOperationView

/**
 * Construction args must be the VideoMicOperationView and then the InterviewVideo, or run throws a
 * ClassCastException.
 */
open class VideoMicOperationInvoker(vararg args: Any?) : AspectInvocation(*args) {

    override fun run(vararg args: Any?): Any? {
        // Uses the arguments captured at construction, not the ones passed to run
        val captured = this.capturedArgs
        VideoMicOperationView.handleSpeakGrantedBody(captured[0] as VideoMicOperationView, captured[1] as InterviewVideo)
        return null
    }
}
