/*
 * Lazily creates one coroutine scope per BaseModel and caches it under a tag key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val BaseModel.modelScope: CoroutineScope
    get() {
        val scope: CoroutineScope? = this.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
        if (scope != null) {
            return scope
        }
        // SupervisorJob keeps one failing child from cancelling the others, and work runs on the
        // Main dispatcher.
        return setTagIfAbsent(
            "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main)
        )
    }
