/*
 * Orders question types by ascending seq; null seq sorts first through `compareValues`.
 */
package com.zy.lss.homework.ui.viewModel.homework

import com.zy.lss.base.entity.QuesType

class SeqComparator : Comparator<QuesType> {
    override fun compare(o1: QuesType?, o2: QuesType?): Int {
        return compareValues(o1?.seq, o2?.seq)
    }
}
