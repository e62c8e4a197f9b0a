/*
 * Gathers the coroutine dispatchers under one object so Java callers can read them as static
 * fields; Main is fetched from the loader on every read rather than stored, and shutdown stops the
 * default executor and then the default scheduler.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * 线程调度器
 */
object CoroutineDispatchers {

    /**
     *调用方线程
     */
    @JvmStatic
    val Unconfined: CoroutineDispatcher = kotlinx.coroutines.Unconfined

    /**
     *主线程
     *
     */
    @JvmStatic
    val Main: MainCoroutineDispatcher
        get() = MainDispatcherLoader.dispatcher

    /**
     *异步线程处理
     *
     */
    @JvmStatic
    val IO: CoroutineDispatcher = DefaultIoScheduler

    /**
     *默认调度器
     *
     */
    @JvmStatic
    val Default: CoroutineDispatcher = DefaultScheduler


    /**
     * 关闭全部调度器
     *
     */
    fun shutdown() {
        kotlinx.coroutines.DefaultExecutor.shutdown()
        DefaultScheduler.shutdown()
    }
}
