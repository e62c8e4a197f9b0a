/*
 * Wraps a cause-taking callback so that it runs at most once, even under concurrent invocations.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceCancelHandler(@JvmField val handler: (cause: Throwable?) -> Unit) : Transform() {

    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        // The compare-and-set lets only the first caller flip 0 to 1 and run the handler.
        if (invokedUpdater.compareAndSet(this, 0, 1)) handler.invoke(cause)
    }

    companion object {

        @JvmField
        val invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler::class.java, "_invoked")

    }

}
