/*
 * iterator creates the block's coroutine with the iterator as both receiver and completion, so
 * yielded values are delivered through it. sequence builds a fresh iterator on each call, running
 * the block again.
 */
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

public fun <T> iterator(@BuilderInference block: suspend SequenceBuilder<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    iterator.setNextStep(block.createCoroutineUnintercepted(receiver = iterator, completion = iterator))
    return iterator
}

public fun <T> sequence(@BuilderInference block: suspend SequenceBuilder<T>.() -> Unit): Sequence<T> = object : Sequence<T> {
    override fun iterator(): Iterator<T> = iterator(block)
}
