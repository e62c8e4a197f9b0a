/*
 * Shows and hides a data-bound layout in a container according to an EmptyStateViewModel's state.
 * Construction registers the controller as the model's listener. After that, onChange adds the
 * view for any state except -1 and removes it for -1. The binding is inflated once and its root is
 * reused for every later show. onDestroy unregisters the listener and unbinds.
 */
package com.zy.lss.basehabit.state.controller

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.zy.lss.basehabit.base.lifecycle.BaseSimpleLifecycleObserver
import unnamed.BR
import unnamed.EmptyStateListener
import unnamed.EmptyStateViewModel
import unnamed.StateContainerProcessor

/**
 * 自定义处理 空布局的显示隐藏
 * state model 控制器
 */
class StateModelController(
    context: Context,
    owner: LifecycleOwner,
    @LayoutRes
    private val layoutId: Int,
    private val stateModel: EmptyStateViewModel,
    private val containerProcessor: StateContainerProcessor
) : BaseSimpleLifecycleObserver(owner), EmptyStateListener {


    private val mContext = context
    private var mBinding: ViewDataBinding? = null


    init {
        initStateChange()
    }

    /**
     * 未显示时，加载自定义布局并添加到容器
     */
    private fun checkAddStateLayout() {
        // Skips when the root already has a parent, so repeated non -1 states do not add the same
        // view twice.
        if (hasShown()) {
            //已经显示过了
            return
        }
        // The layout is inflated without a parent so the container processor decides where the
        // root goes. The stateModel variable is set only at this first inflation.
        if (mBinding == null) {
            mBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, null, false)
            mBinding?.setVariable(BR.stateModel, stateModel)
        }
        //执行容器添加自定义view
        containerProcessor.addStateModelView(mBinding!!.root)
    }

    /**
     * 是否展示过了
     */
    private fun hasShown(): Boolean {
        // The root having a parent is what counts as shown; once it is detached this turns false
        // again, so a later state adds the same root back.
        return mBinding != null && mBinding?.root?.parent != null
    }

    private fun initStateChange() {
        stateModel?.addOnEmptyStateChangeListener(this)
    }

    /**
     * 移除处理
     */
    private fun remove() {
        if (hasShown()) {
            if (mBinding != null) {
                //如果显示的时候
                if (containerProcessor != null) {
                    containerProcessor?.removeStateModelView(mBinding!!.root)
                }
            }
        }
    }

    /**
     * 状态改变监听
     */
    override fun onChange(state: Int) {
        when (state) {
            -1 -> {
                remove()
            }
            else -> {
                checkAddStateLayout()
            }
        }
    }

    /**
     * 销毁时候的处理
     * 移除listener
     * [mBinding]移除绑定关系释放内存可能发生的问题
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stateModel?.removeOnEmptyStateChangeListener(this)
        mBinding?.unbind()
    }


}
