package com.zy.lss.homework.protocol

import androidx.fragment.app.Fragment
import com.zy.lss.homework.ui.fragment.HomeworkListFragment

class HomeworkProtocolImpl {
    /**
     * All three arguments may be null and go straight to getInstance.
     */
    fun getHomeworkListFragment(id: String?, childName: String?, homeworkType: String?): Fragment {
        return HomeworkListFragment.getInstance(id, childName, homeworkType)
    }
}
