/*
 * A single suspending callback through which values of type T are emitted.
 */
package unnamed

interface FlowEmitter<T> {
    suspend fun emit(value: T)
}
