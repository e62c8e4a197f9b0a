/*
 * Contract for switching the enabled state of the right-side text on or off.
 */
package unnamed

interface RightTextControl {
    fun setRightTextEnable(enable: Boolean)
}
