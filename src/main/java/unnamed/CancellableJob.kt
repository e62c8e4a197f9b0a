package unnamed

/**
 * A Disposable that also exposes its parent Job and receives child cancellations.
 */
interface CancellableJob : Disposable {
    /**
     * Parent of this job.
     */
    val parent: Job

    fun childCancelled(cause: Throwable): Boolean

    override fun dispose()
}
