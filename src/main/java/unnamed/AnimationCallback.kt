/*
 * Callback for animation start, cancel, reaching the target and close; the last two default to
 * doing nothing.
 */
package unnamed

interface AnimationCallback {

    fun onStart()

    fun onCancel()

    fun onAnimatorToTarget() {

    }

    fun onClose(state: Int) {

    }
}
