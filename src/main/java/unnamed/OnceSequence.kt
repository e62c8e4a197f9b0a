package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A sequence that returns the values from the underlying [sequence] that supports only one
 * [iterator] consumer. On subsequent attempts to get an [iterator], throws an [IllegalStateException].
 */
class OnceSequence<T>(sequence: lv2<T>) : lv2<T> {
  @JvmField
  val sourceRef: AtomicReference<lv2<T>> = AtomicReference(sequence)
  override fun iterator(): Iterator<T> {
    // getAndSet clears the reference atomically, so one caller gets the iterator even under
    // concurrent calls; later calls throw.
    val sequence: lv2<T> = sourceRef.getAndSet(null)
      ?: throw IllegalStateException("This sequence can be consumed only once.")

    return sequence.iterator()
  }
}
