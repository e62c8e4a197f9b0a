/*
 * Handles push messages of type "interact". For the "theme" subtype it parses the JSON into an
 * interact entity and opens the course post detail for its themeId; other subtypes are ignored.
 */
package unnamed

import com.google.gson.Gson
import com.zy.lss.base.entity.push.MessagePushInteractEntity
import com.zy.lss.base.router.navigator.NavigatorManager

class InteractMessageHandler : BaseMessageHandler() {

    override fun getMessageType(): String = "interact"

    private fun startPostDetail(entity: MessagePushInteractEntity) {
        NavigatorManager.courseNavigator.startCoursePostDetailActivity(entity.themeId)
    }

    override fun handleMessageType(type: String, msgJson: String) {
        when (type) {
            "theme" -> {
                val entity = Gson().fromJson(msgJson, MessagePushInteractEntity::class.java)
                startPostDetail(entity)
            }
        }
    }
}
