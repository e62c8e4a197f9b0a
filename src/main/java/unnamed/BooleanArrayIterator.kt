/*
 * Iterates a BooleanArray front to back and advances a public index field on each read.
 */
package unnamed

import java.util.NoSuchElementException

class BooleanArrayIterator(@JvmField val array: BooleanArray):BooleanIterator() {

    @JvmField
    var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index still equals the array size after a failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
