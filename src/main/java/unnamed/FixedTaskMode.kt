/*
 * A TaskCallback that reports the task mode fixed at construction and does nothing afterTask.
 */
package unnamed

class FixedTaskMode(override val taskMode: Int) : TaskCallback {
    override fun afterTask() {

    }

}
