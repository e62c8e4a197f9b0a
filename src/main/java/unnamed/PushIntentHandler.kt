package unnamed

/**
 * A handler for push messages of one conversation type (the payload's "conversationType"), as
 * MessagePushManager registers and dispatches them.
 */
interface PushIntentHandler {

    fun getMessageType(): String

    fun handle(message: String)
}
