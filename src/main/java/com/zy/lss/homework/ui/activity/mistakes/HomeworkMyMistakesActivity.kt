/*
 * Shows the user's own mistakes in the shared common list layout, with state views hosted in
 * binding.container. onCreate sets the title and starts the first load once the activity is
 * resumed. Any RefreshMistakesListEvent, such as one posted after mistakes are deleted elsewhere,
 * reloads the list.
 */
package com.zy.lss.homework.ui.activity.mistakes

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.databinding.CommonListLayoutBinding
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.homework.event.RefreshMistakesListEvent
import com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMyMistakesViewModel

import unnamed.BR
import unnamed.LiveEventBus
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl

@Route(path = "/homework/CourseMyMistakesActivity")
class HomeworkMyMistakesActivity : BaseActivity<CommonListLayoutBinding, HomeworkMyMistakesViewModel>() {

    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.container)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.common_list_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Keeps this list in sync when another screen changes the mistakes data.
        LiveEventBus.get(RefreshMistakesListEvent::class.java).observe(this){
            viewModel.callReload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is set before the first load, since launchWhenResumed defers loadInit until
        // the activity is resumed.
        viewModel.setTitleText(string(com.zy.lss.homework.R.string.homework_my_mistakes))
        lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

}
