package unnamed

/**
 * 绑定命令: the action a layout or view runs on an event. The lambda gets the event's value;
 * execute() without a value is for commands of Unit.
 */
open class BindingCommand<T>(private val consumer: (T) -> Unit) {

    @Suppress("UNCHECKED_CAST")
    open fun execute() {
        consumer(Unit as T)
    }

    open fun execute(parameter: T) {
        consumer(parameter)
    }
}

/**
 * A command that ignores its value.
 */
fun bindingAction(action: () -> Unit): BindingCommand<Unit> = BindingCommand { action() }

/**
 * A command that takes the event's value.
 */
fun <T> bindingConsumer(consumer: (T) -> Unit): BindingCommand<T> = BindingCommand(consumer)

object BindingCommands {
    @JvmStatic
    fun bindingAction(action: () -> Unit): BindingCommand<Unit> = unnamed.bindingAction(action)

    @JvmStatic
    fun <T> bindingConsumer(consumer: (T) -> Unit): BindingCommand<T> = unnamed.bindingConsumer(consumer)
}
