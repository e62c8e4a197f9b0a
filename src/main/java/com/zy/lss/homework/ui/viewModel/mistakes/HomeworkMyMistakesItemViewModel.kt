/*
 * Wraps one class's mistake summary as a list row, exposing the class name and a formatted mistake
 * count, and opening that class's mistake list when clicked.
 */
package com.zy.lss.homework.ui.viewModel.mistakes

import androidx.databinding.ObservableField
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.homework.R
import com.zy.lss.homework.repository.entity.HomeworkClassMistakesEntity
import unnamed.bindingAction

class HomeworkMyMistakesItemViewModel(val classMistakes: HomeworkClassMistakesEntity){
    val className = ObservableField<String>(classMistakes.classesName)
    val mistakesCount = ObservableField<String>(
            string(R.string.homework_mistakes_count, classMistakes.errorSetNum)
    )

    val onItemClick = bindingAction {
        // A null class id makes the click do nothing, as there is no class to open.
        classMistakes.classesId?.let {
            NavigatorManager.homeworkNavigator.startHomeworkMistakesListActivity(it)
        }
    }

}
