/*
 * Holds a class report's performance star rating, starting at 0.
 */
package unnamed

import androidx.databinding.ObservableFloat

/**
 * 课堂报告：课堂表现星级
 */
class PerformanceItemViewModel {
    val starStep = ObservableFloat(0f)
}
