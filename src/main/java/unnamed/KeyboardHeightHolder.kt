/*
 * Caches the keyboard height in memory, seeded from preferences with a 220dp default, and writes
 * each change back.
 */
package unnamed

import com.zaldaza.android.utilcode.util.DensityUtils

/**
 * 键盘高度持有器
 */
object KeyboardHeightHolder {

    private var keyboardHeight = SpUtils.getInstance().
    getInt("keyboard_height", DensityUtils.dp2px(220f))

    fun get() = keyboardHeight

    fun set(height: Int) {
        if (keyboardHeight != height) {
            keyboardHeight = height
            SpUtils.getInstance().put("keyboard_height", height)
        }
    }
}
