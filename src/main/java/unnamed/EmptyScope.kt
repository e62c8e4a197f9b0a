/*
 * A singleton implementing gx whose coroutineContext is always EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyScope : gx {
  override val coroutineContext: CoroutineContext
    get() = EmptyCoroutineContext
}
