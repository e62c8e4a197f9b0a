/*
 * Around-advice step that calls the activity's selectInterviewVideo_aroundBody0 with the activity
 * and join point from state[0] and state[1]. It ignores its argument and returns null.
 */
package unnamed

import com.zy.lss.course.ui.activity.interview.CourseInterviewListActivity

class SelectInterviewVideoTask(args: Array<Any>) : AspectInvocation(args) {
    override fun run(args: Array<Any>): Any? {
        CourseInterviewListActivity.selectInterviewVideo_aroundBody0(state[0] as CourseInterviewListActivity, state[1] as ProceedingJoinPoint)
        return null
    }
}
