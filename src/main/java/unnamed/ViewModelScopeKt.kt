package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

val TaggedModel.modelScope: CoroutineScope
    get() {
        val scope: CoroutineScope? = this.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
        if (scope != null) {
            return scope
        }
        // Under SupervisorJob, a failing child does not cancel its sibling coroutines. Work starts
        // on the Main dispatcher.
        return setTagIfAbsent(
            "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(SupervisorJob() + CoroutineDispatchers.Main)
        )
    }
