package unnamed

import org.json.JSONObject

/**
 * Reads the payload's "messageType" and hands the whole payload to handleMessageType. A payload
 * without a messageType is ignored.
 */
abstract class BaseMessageHandler : PushIntentHandler {

    override fun handle(message: String) {
        val jsonObject = JSONObject(message)
        if (!jsonObject.has("messageType")) return
        handleMessageType(jsonObject.getString("messageType"), message)
    }

    abstract fun handleMessageType(type: String, msgJson: String)
}
