/*
 * Flow collector whose every emit throws the stored throwable.
 */
package unnamed

internal class ThrowingFlowCollector(private val throwable: Throwable) : FlowEmitter<Any?> {
    override suspend fun emit(value: Any?): Unit = throw throwable
}
