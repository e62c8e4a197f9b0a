/*
 * Adapts an Enumeration into a lazy Sequence through its iterator.
 */
package unnamed

import java.util.Enumeration

private fun <T> Enumeration<T>.asSequence(): Sequence<T> = this.iterator().asSequence()
