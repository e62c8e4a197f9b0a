/*
 * Command that reads its stored state as the upload activity and an InterviewVideo, then passes
 * both to the activity's static selectInterviewVideo_aroundBody0. run always returns null.
 */
package unnamed

import com.zy.lss.course.ui.activity.interview.CourseInterviewUploadActivity

class SelectInterviewVideoJoinPoint(args: Array<Any?>): ArgsCommand(args) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0]
        val video = state[1]
        CourseInterviewUploadActivity.selectInterviewVideo_aroundBody0(
            target as CourseInterviewUploadActivity?,
            video as InterviewVideo?
        )
        return null
    }
}
