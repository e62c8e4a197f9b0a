/*
 * Time-based guards against repeated taps, kept in one process-wide object. Both checks read and
 * overwrite the same lastClickTime, so calling one moves the reference time the other compares
 * against.
 */
package unnamed

object ClickThrottle {
    @JvmField
    var lastClickTime: Long = 0
    @JvmField
    var currentClickTime: Long = 0
    @JvmField
    var clickCount = 0

    /**
     * click too fast
     */
    @JvmStatic
    fun clickTooFast(interval: Long? = 500): Boolean {

        currentClickTime = System.currentTimeMillis()
        if (lastClickTime == 0L) {
            lastClickTime = currentClickTime
            return false
        }

        val isTooFast: Boolean
        // Both branches store the current time, so the gap is measured from the previous call and
        // not from the last accepted one. With interval 500, taps at t, t+400 and t+800 give
        // false, true, true. An explicitly passed null interval throws.
        isTooFast = if (currentClickTime - lastClickTime < interval!!) {
            true
        } else {
            lastClickTime = currentClickTime
            false
        }

        lastClickTime = currentClickTime

        return isTooFast
    }

    /**
     * is click times
     */
    @JvmStatic
    fun isClickTimes(i: Int): Boolean {
        val time = System.currentTimeMillis()
        var continuous = false
        // With i = 3, three calls each under 1000 ms apart return false, false, true, and the
        // count is reset. Any gap over 1000 ms restarts counting at 1.
        if (++clickCount >= i && time - lastClickTime < 1000) {
            clickCount = 0
            continuous = true
        } else {
            if (time - lastClickTime > 1000) {
                clickCount = 1
            }
            continuous = false
        }
        lastClickTime = time
        return continuous
    }
}
