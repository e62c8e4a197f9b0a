/*
 * Adapts a java.util.Random, supplied by subclasses through impl, to the Kotlin Random API by
 * forwarding each call to it.
 */
package unnamed

import kotlin.random.Random

internal abstract class DelegatingRandom : Random() {

    abstract val impl: java.util.Random

    /**
     * Derives the bits from one 32-bit impl.nextInt() draw through takeUpperBits.
     */
    override fun nextBits(bitCount: Int): Int =
        takeUpperBits(impl.nextInt(), bitCount)

    override fun nextBoolean(): Boolean =
        impl.nextBoolean()

    override fun nextBytes(array: ByteArray): ByteArray =
        array.also { impl.nextBytes(it) }

    override fun nextDouble(): Double =
        impl.nextDouble()

    override fun nextFloat(): Float =
        impl.nextFloat()

    override fun nextInt(): Int =
        impl.nextInt()

    override fun nextInt(until: Int): Int =
        impl.nextInt(until)

    override fun nextLong(): Long =
        impl.nextLong()
}
