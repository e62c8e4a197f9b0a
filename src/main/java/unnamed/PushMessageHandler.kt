/*
 * Handles course-service push messages. When the message type is the schedule type, the JSON is
 * read into a course entity, and the video navigator opens that lesson with its schedule,
 * plan-class and class ids. Any other message type is ignored.
 */
package unnamed

import com.google.gson.Gson
import com.zy.lss.base.entity.push.CourseMessageType
import com.zy.lss.base.entity.push.MessageConversationType
import com.zy.lss.base.entity.push.MessagePushCourseEntity
import com.zy.lss.base.router.navigator.NavigatorManager

/**
 * Course service pushes ("classes_server"): a lesson message opens that lesson.
 */
class PushMessageHandler : BaseMessageHandler() {

    override fun getMessageType(): String = MessageConversationType.CLASSES_SERVER

    override fun handleMessageType(type: String, msgJson: String) {
        when (type) {
            CourseMessageType.SCHEDULE -> {
                // A fresh Gson is created for each message. Ids missing from the JSON reach the
                // navigator as the entity's defaults.
                val entity = Gson().fromJson(msgJson, MessagePushCourseEntity::class.java)
                NavigatorManager.getVideoNavigator()
                    .startVideoRouterActivity(entity.scheduleId, entity.planclassesId, entity.classesId)
            }
        }
    }
}
