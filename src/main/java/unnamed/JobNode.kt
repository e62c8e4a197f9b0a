/*
 * Base for completion handlers attached to a JobSupport. Each node reports itself active and
 * without a list, and dispose asks the owning job to remove it. The job field must be assigned
 * before dispose or toString runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.JobSupport

abstract class JobNode : CompletionHandlerBase(), Disposable, Incomplete {
    override val isActive: Boolean
        get() = true

    override val list: NodeList?
        get() = null

    override fun dispose() { job.removeNode(this) }
    override fun toString(): String = "${this.classSimpleName}@${this.hexAddress}[job@${job.hexAddress}]"

    abstract override fun invoke(cause: Throwable?)
    lateinit var job: JobSupport
}
