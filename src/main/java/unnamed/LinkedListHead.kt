package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * 任务节点链表的表头
 *
 * The head of the list of job nodes
 */
internal class LinkedListHead : LockFreeListHead(), Incomplete {

    override val isActive: Boolean get() = true

    /**
     * The head is the list itself, so it returns this.
     */
    override val list: LinkedListHead? get() = this

    /**
     * 以给定状态输出链表中的任务节点
     *
     * Lists the job nodes with the given state
     */
    fun getString(state: String):String{
        val sb= StringBuilder()
        sb.append("List{")
        sb.append(state)
        sb.append("}[")
        var first=true
        // The list is circular, so the walk stops on returning to this head, which acts as its
        // sentinel.
        var node = next as LockFreeLinkedListNode
        while (node != this) {
            if (node is JobNode) {
                // Only JobNode entries are printed; a separator precedes every one but the first,
                // e.g. "List{Active}[a, b]".
                if (first) first=false else sb.append(", ")
                sb.append(node)
            }
            node = node.nextNode
        }
        sb.append("]")
        return sb.toString()
    }



    /**
     * 调试中输出链表
     *
     * outputs the list in debug mode
     * @see DebugConfig
     */
    override fun toString(): String = DebugConfig.takeIf { it.DEBUG }?.run { getString("Active") }
            ?: super.toString()
}
