/*
 * Base for operations that subclasses perform on data, ordered by the sequence of their AtomicOp.
 */
package unnamed

abstract class SequencedOperation {
    abstract fun getAtomicOp(): AtomicOp<*>?
    abstract fun perform(data: Any?): Any?
    fun isEarlierThan(that: SequencedOperation): Boolean {
        // If either side lacks an AtomicOp, neither one counts as earlier.
        val thisOp = this.getAtomicOp() ?: return false
        val thatOp = that.getAtomicOp() ?: return false
        return thisOp.getOpSequence() < thatOp.getOpSequence()
    }

    public override fun toString(): String {
        return getClassSimpleName(this) + '@' + getHexAddress(this)
    }
}
