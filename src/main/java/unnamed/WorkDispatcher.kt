package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 将任务委派给共享调度器执行的调度器
 *
 * Dispatcher that delegates its tasks to the shared scheduler
 */
internal object WorkDispatcher : CoroutineDispatcher() {
    /**
     * dispatchWithContext 调度
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) =
        Scheduler.instance.dispatchWithContext(block, Dispatch.instance, false)

    /**
     * dispatchWithContext 让步调度
     */
    override fun dispatchYield(context: CoroutineContext, block: Runnable) =
        Scheduler.instance.dispatchWithContext(block, Dispatch.instance, true)

}
