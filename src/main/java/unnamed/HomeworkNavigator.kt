/*
 * Opens homework screens through ARouter by path, putting the caller's arguments into the route's
 * extras under fixed keys. Each method builds one route and navigates at once, returning nothing.
 * Each key here and the key the target screen reads must change together; note the lowercase
 * spelling of planclassesId.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.base.entity.HomeworkMistakesRemoveEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity

/**
 * 描述：课程-作业相关路由信息
 */
 class HomeworkNavigator{

    /**
     * 课程-作业详情首页
     */
    fun startCourseHomeworkFirstActivity(
        classesId: String?,
        planClassesId: String?,
        scheduleId: String?,
        scheduleName: String?,
        examTitle: String?,
        questionUrl: String?,
        questionData: HomeworkDetailEntity?
    ) {
        // The question is sent both as a URL and as Parcelable data, so the detail screen receives
        // both forms.
        ARouter.getInstance()
            .build("/homework/CourseHomeworkDetailFirstActivity")
            .withString("classesId", classesId)
            .withString("planclassesId", planClassesId)
            .withString("scheduleId", scheduleId)
            .withString("scheduleName", scheduleName)
            .withString("examTitle", examTitle)
            .withString("QUESTION_URL", questionUrl)
            .withParcelable("QUESTION_DATA", questionData)
            .navigation()
    }

    /**
     * 课程-课后作业列表
     */
    fun startCourseHomeworkListActivity(classesId: String, planClassesId: String) {
        ARouter.getInstance()
            .build("/homework/CourseHomeworkListActivity")
            .withString("classesId", classesId)//课程ID
            .withString("planclassesId", planClassesId)//排课计划id
            .navigation()
    }

    /**
     * 课程-作业答案批改
     */
    fun startCourseHomeworkTranscriptActivity(
        classesId: String?,
        planClassesId: String?,
        scheduleId: String?,
        scheduleName: String?,
        examTitle: String?,
        questionUrl: String?,
        userAnswerUrl: String?
    ) {
        // Same route as the last overload, but it passes question and user-answer URLs instead of
        // parsed data, so the target screen has to accept either set of extras.
        ARouter.getInstance()
            .build("/homework/CourseHomeworkTranscriptActivity")
            .withString("classesId", classesId)
            .withString("planclassesId", planClassesId)
            .withString("scheduleId", scheduleId)//排课id

            .withString("scheduleName", scheduleName)//排课名称
            .withString("examTitle", examTitle)
            .withString("QUESTION_URL", questionUrl)
            .withString("USER_ANSWER_URL", userAnswerUrl)
            .navigation()
    }

    /**
     * 跳转到错题本的单个题目展示界面
     */
    fun startCourseSingleQuestionDetailActivity(
        classesId: String?,
        examUrl: String?,
        type: Int,
        entity: HomeworkMistakesRemoveEntity? = null
    ) {
        // entity defaults to null, so callers without redo data send a null key_redo_data.
        ARouter.getInstance()
            .build("/homework/CourseSingleQuestionDetailActivity")
            .withString("classesId", classesId)
            .withString("examUrl", examUrl)
            .withInt("type", type)
            .withParcelable("key_redo_data", entity)
            .navigation()
    }

    /**
     * 跳转某个课程下的错题本列表
     */
    fun startHomeworkMistakesListActivity(classesId: String?) {
        // The only extra is classesId, which scopes this list to one course.
        ARouter.getInstance()
            .build("/homework/mistakesList")
            .withString("classesId", classesId)
            .navigation()
    }

    /**
     * 跳转到我的错题本
     */
    fun startMyMistakesListActivity() {
        // Takes no extras, unlike the per-course mistakes list above.
        ARouter.getInstance()
            .build("/homework/CourseMyMistakesActivity")
            .navigation()
    }


    /**
     * 课程-作业答案批改
     */
    fun startCourseHomeworkTranscriptActivity(
        classesId: String?,
        planClassesId: String?,
        scheduleId: String?,
        scheduleName: String?,
        examTitle: String?,
        questionData: HomeworkDetailEntity?,
        answerResult: List<HomeworkSubmitAnswerEntity>?
    ) {
        // withParcelableArrayList needs an ArrayList, hence asArrayList; a null answer list stays
        // null through the safe call.
        ARouter.getInstance()
            .build("/homework/CourseHomeworkTranscriptActivity")
            .withString("classesId", classesId)
            .withString("planclassesId", planClassesId)
            .withString("scheduleId", scheduleId)//单次课程id
            .withString("scheduleName", scheduleName)//单次课程名称
            .withString("examTitle", examTitle)
            .withParcelable("QUESTION_DATA", questionData)
            .withParcelableArrayList(
                "ANSWER_RESULT",
                answerResult?.asArrayList()
            )
            .navigation()
    }

}
