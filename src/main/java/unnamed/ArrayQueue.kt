package unnamed

/**
 * Simple queue (FIFO) implementation based on array with exponentially
 * growing size. New elements can be added only to the end and only
 * head can be accessed and removed.
 *
 * **Note** This class is **not thread-safe**.
 */
internal open class ArrayQueue<T : Any> 
{
    private var elements = arrayOfNulls<Any?>(16)
    private var head = 0
    private var tail = 0
    
    fun addLast(element: T) {
        elements[tail] = element
        // The array size starts at 16 and only doubles, so it stays a power of two and masking
        // wraps the index.
        tail = (tail + 1) and (elements.size - 1)
        // The queue never stays full: head == tail means empty, so it grows as soon as the last
        // free slot is used.
        if (tail == head) ensureCapacity()
    }
    
    private fun ensureCapacity() {
        val currentSize = elements.size
        val newSize = currentSize shl 1
        val array = arrayOfNulls<Any?>(newSize)
        val copyFrom = elements
        // Unrolls the ring. With size 16 and head 5, slots 5..15 move to 0..10 and slots 0..4 move
        // to 11..15.
        copyFrom.copyInto(array, startIndex = head)
        copyFrom.copyInto(array, destinationOffset = copyFrom.size - head, startIndex = 0, endIndex = head)
        elements = array
        head = 0
        tail = currentSize
    }
    
    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        // Clears the slot so the queue holds no reference to a removed element.
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return element as T
    }
    
    val isEmpty: Boolean get() = head == tail
    
    fun clear() {
        head = 0
        tail = 0
        elements = arrayOfNulls(elements.size)
    }
}
