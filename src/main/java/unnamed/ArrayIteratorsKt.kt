package unnamed

/** Returns an [Iterator] over the arrays elements. */
@JvmName("iterator")
public fun iterator(array: ByteArray): ByteIterator = ByteArrayIterator(array)

/** Returns an [Iterator] over the arrays elements. */
@JvmName("iterator")
public fun iterator(array: CharArray): CharIterator = CharArrayIterator(array)

/** Returns an [Iterator] over the arrays elements. */
@JvmName("iterator")
public fun iterator(array: ShortArray): ShortIterator = ShortArrayIterator(array)

/** Returns an [Iterator] over the arrays elements. */
@JvmName("iterator")
public fun iterator(array: IntArray): IntIterator = IntArrayIterator(array)

/** Returns an [Iterator] over the arrays elements. */
@JvmName("iterator")
public fun iterator(array: LongArray): LongIterator = LongArrayIterator(array)

/** Returns an [Iterator] over the arrays elements. */
@JvmName("iterator")
public fun iterator(array: FloatArray): FloatIterator = FloatArrayIterator(array)

/** Returns an [Iterator] over the arrays elements. */
@JvmName("iterator")
public fun iterator(array: DoubleArray): DoubleIterator = DoubleArrayIterator(array)

/** Returns an [Iterator] over the arrays elements. */
@JvmName("iterator")
public fun iterator(array: BooleanArray): BooleanIterator = BooleanArrayIterator(array)
