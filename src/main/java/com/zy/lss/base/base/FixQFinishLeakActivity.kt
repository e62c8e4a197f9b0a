package com.zy.lss.base.base

import android.os.Build
import androidx.databinding.ViewDataBinding
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.base.BaseViewModel

/**
 * BaseActivity for pages that can be the root of their task. On Android 10, pressing back on a
 * task-root activity leaks it through the system's finish callback; finishing it with
 * finishAfterTransition instead avoids that. Everywhere else back works as usual.
 */
abstract class FixQFinishLeakActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseActivity<V, VM>() {

    override fun onBackPressed() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && isTaskRoot
            && supportFragmentManager.backStackEntryCount == 0
        ) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }
}
