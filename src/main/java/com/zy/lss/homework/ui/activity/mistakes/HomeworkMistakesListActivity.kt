/*
 * Lists a class's mistake topics. ARouter fills classesId during initParams, and createViewModel
 * then builds the view model from it, so injection has to run before the view model is created or
 * the id falls back to "". The view model asks for deletion through showDeleteDialog, and the
 * activity confirms with a dialog before calling deleteMistakeTopic. A RefreshMistakesListEvent
 * posted anywhere triggers a reload. The first load waits until the activity is resumed.
 */
package com.zy.lss.homework.ui.activity.mistakes

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.homework.R
import com.zy.lss.homework.databinding.HomeworkMistakesListActivityLayoutBinding
import com.zy.lss.homework.event.RefreshMistakesListEvent
import com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel

import unnamed.BR
import unnamed.LiveEventBus
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 错题列表
 */
@Route(path = "/homework/mistakesList")
class HomeworkMistakesListActivity : BaseActivity<HomeworkMistakesListActivityLayoutBinding, HomeworkMistakesListViewModel>() {

    @Autowired
    @JvmField
    var classesId:String? = null

    /**
     * Loading and other state views are shown inside binding.rootLayout, not the whole window.
     */
    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.rootLayout)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.homework_mistakes_list_activity_layout
    }

    override fun initParams() {
        super.initParams()
        // Runs the generated Autowired injector, which sets classesId from the "classesId" extra.
        ARouter.getInstance().inject(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun needToolBar(): Boolean {
        return false
    }

    override fun createViewModel(): HomeworkMistakesListViewModel {
        // A null id becomes "", so the view model always gets a non-null String.
        return HomeworkMistakesListViewModel(classesId ?: "")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The emitted value is kept and passed to deleteMistakeTopic only when the user taps the
        // positive button. Cancel does nothing.
        viewModel.uiChangeObservable.showDeleteDialog.observe(this, {
            ConfirmDialog()
                .setMessage(string(R.string.homework_delete_mistakes_hint))
                .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
                .setPositiveButton(string(R.string.homework_delete_mistakes)) { _, _ ->
                    viewModel.deleteMistakeTopic(it)
                }
                .create().show(this)
        })

        // Observed with this activity as lifecycle owner, so the reload runs only while the
        // activity is active.
        LiveEventBus.get(RefreshMistakesListEvent::class.java).observe(this){
            viewModel.callReload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block suspends until the activity first reaches RESUMED, so loadInit runs once per
        // creation and not on every resume.
        lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }
}
