/*
 * Command that reads this.state, not its args parameter, and passes an activity and an
 * InterviewVideo to save2LocalEvent_aroundBody0; it returns null.
 */
package unnamed

import com.zy.lss.course.ui.activity.report.CourseLearningReportShareActivity

 class SaveLocalEventInvocation(args: Array<Any?>) : ArgsCommand(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        CourseLearningReportShareActivity.save2LocalEvent_aroundBody0(state[0] as CourseLearningReportShareActivity, state[1] as InterviewVideo)
        return null
      }
}
