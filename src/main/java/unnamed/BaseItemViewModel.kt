package unnamed

import com.zy.lss.basehabit.base.BaseViewModel

/**
 * 列表项ViewModel基类: an item of a list shown by [viewModel].
 */
open class BaseItemViewModel<VM : BaseViewModel<*>>(val viewModel: VM)
