/*
 * Walks a char array front to back as a CharIterator.
 */
package unnamed

class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so repeated overrun calls leave the index at the array size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
