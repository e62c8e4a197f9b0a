/*
 * Base class for bottom dialog fragments that pair a data-binding layout with a view model.
 * onCreate runs initParams, and onCreateView inflates the layout id returned by initContentView.
 * onViewCreated then gets the view model from ViewModelProvider, binds it under initVariableId,
 * runs initData and initViewObservable, and subscribes to the view model's uc events for the
 * loading dialog, activity starts and closing. Both showDialog overloads and dismissDialog share
 * the single loadingDialog field. onDestroyView unbinds the layout and unregisters the view model
 * from EventBus.
 */
package com.zy.lss.basehabit.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.extensions.ViewModelFactory
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.CommonBottomDialogFragment
import unnamed.EventBus
import unnamed.GlobalLoadingDialogFactory
import unnamed.PageInitializer
import unnamed.ViewModelHelper

abstract class BaseDialogBottomFragment<V : ViewDataBinding, VM : BaseDialogViewModel<*>> : CommonBottomDialogFragment(), PageInitializer {
    private var loadingDialog: Dialog? = null
    lateinit var viewModel: VM
    /**
     * Resolved once from this instance by ViewModelHelper; both the provider lookup and
     * createViewModel use the same class.
     */
    private val viewModelTypeLazy = lazy<Class<VM>> { ViewModelHelper.getViewModelGenericType(this) }
    lateinit var binding: V
    private fun getViewModelType(): Class<VM> {
        return viewModelTypeLazy.value
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract fun initVariableId(): Int

    //初始化根布局，返回布局layout的id
    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    private fun registerUiChangeLiveDataCallback() {
        //加载对话框显示
        viewModel.uc.showDialogEvent.observe(this, Observer { showDialog(it) })
        //加载对话框消失
        viewModel.uc.dismissDialogEvent.observe(this, Observer { _: Unit -> dismissDialog() })
        //跳入新页面
        viewModel.uc.startActivityEvent.observe(this, Observer { params ->
            val clz = params["CLASS"] as Class<*>
            // CLASS is cast directly, so an entry that is missing or not a Class throws here,
            // while BUNDLE may be absent or of another type and then becomes null.
            val bundle = params["BUNDLE"] as? Bundle
            startActivity(clz, bundle)
        })

        //关闭界面
        viewModel.uc.finishEvent.observe(this, Observer { _: Unit -> dismissAllowingStateLoss() })
    }

    private fun initViewModel(): VM? {
        return null
    }

    open fun createViewModel(): VM { //viewModel工厂
        try {
            // Uses reflection, so VM needs an accessible no-argument constructor; the two listed
            // failures are rethrown wrapped in RuntimeException.
            return getViewModelType().newInstance() as VM

        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of " + getViewModelType(), e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of " + getViewModelType(), e)
        }
    }

    //初始化viewModel
    private fun initViewDataBinding() {
        val variableId = initVariableId()
        // The factory runs only when this fragment's ViewModelStore has no instance of that class
        // yet, so createViewModel is called at most once per store and a kept instance is reused.
        viewModel = ViewModelProvider(this, ViewModelFactory { createViewModel() })[getViewModelType()]
        // binding is already set here because onCreateView runs before onViewCreated.
        binding.setVariable(variableId, viewModel)
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this)
    }

    /**
     * 关闭loadingDiallog
     */
    open fun dismissDialog() {
        // A dialog that exists but is hidden is kept for reuse; once one is dismissed, the field
        // is cleared so the next showDialog builds a new one with its own title.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    /**
     * 页面数据初始化方法
     */
    override fun initData() {}

    /**
     * 初始化需要的参数
     */
    override fun initParams() {}

    /**
     * 页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
     */
    override fun initViewObservable() {}

    /**
     * title is used only when a new dialog is created, so an existing dialog keeps its earlier
     * title, while the cancel flags and listener are reapplied on every call.
     */
    open fun showDialog(title: String = string(R.string.common_wait_loading), cancelable: Boolean, canceledOnTouchOutside: Boolean, listener: DialogInterface.OnCancelListener?) {
        if (loadingDialog == null) {
            loadingDialog = GlobalLoadingDialogFactory.createLoadingDialog(requireActivity(), title)
        }
        loadingDialog!!.setCancelable(cancelable)
        loadingDialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
        loadingDialog!!.setOnCancelListener(listener)
        loadingDialog!!.show()
    }

    /**
     * 显示加载对话框
     *
     * @param title
     */
    open fun showDialog(title: String = string(R.string.common_wait_loading)) {
        if (loadingDialog == null) {
            loadingDialog = GlobalLoadingDialogFactory.createLoadingDialog(requireActivity(), title)
        }
        // This overload always makes the dialog non-cancelable, both by back press and by touching
        // outside.
        loadingDialog?.setCancelable(false)
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.show()
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    /**
     * dialog跳转
     *
     * @param clz
     * @param bundle
     */
    open fun startActivity(clz: Class<*>, bundle: Bundle?) {
        // The bundle's extras are copied into the intent only when one is given; otherwise the
        // activity starts with no extras.
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initParams()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside closes the bottom dialog by default; subclasses may override this
        // method to change that.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) { //解除Databinding绑定

            binding.unbind()
        }
        // viewModel is set only once onViewCreated has run, so this check skips unregistering when
        // the view was never fully created.
        if (::viewModel.isInitialized) { //注册解绑

            EventBus.getDefault().unregister(viewModel)
        }
    }

    /**
     * The view model and binding must be ready before initData and initViewObservable, which may
     * use them; the uc observers are registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding()
        //页面数据初始化方法
        initData()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
        //私有的ViewModel与View的契约事件回调逻辑
        registerUiChangeLiveDataCallback()
    }
}
