/*
 * Base Fragment that binds a data-binding layout to a ViewModel and turns the ViewModel's uc
 * events into dialogs, navigation and toolbar callbacks. The lifecycle sets the order: onCreate
 * runs initParams, onCreateView inflates binding from initContentView, and onViewCreated builds
 * and binds viewModel and the state view before it registers observers, then calls initData and
 * initViewObservable. Both showDialog overloads and dismissDialog share one lazily created
 * loadingDialog. onDestroy dismisses that dialog, unbinds binding and unregisters viewModel from
 * the default EventBus.
 */
package com.zy.lss.basehabit.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.entity.ShowDialogEntity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.extensions.ViewModelFactory
import com.zy.lss.basehabit.state.controller.StateModelController
import unnamed.EventBus
import unnamed.GlobalLoadingDialogFactory
import unnamed.PageInitializer
import unnamed.StateConfig
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl
import unnamed.ViewModelHelper

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment(),
    PageInitializer {

    /**
     * The type comes from the generic argument at getViewModelGenericTypeIndex(), which is 1 by
     * default, matching VM in BaseFragment<V, VM>.
     */
    private val viewModelType: Class<VM> by lazy {
        ViewModelHelper.getViewModelGenericType(this, getViewModelGenericTypeIndex())
    }
    /**
     * 当前Fragment绑定的视图布局
     */
    lateinit var binding: V
    /**
     * 当前Fragment绑定的ViewModel
     */
    lateinit var viewModel: VM

    /**
     * 当前Fragment绑定视图布局中依赖的ViewModel的id(keyId)
     */
    private var viewModelId: Int = 0

    /**
     * Null means the next showDialog creates a new dialog with its title; otherwise the existing
     * one is shown again.
     */
    private var loadingDialog: Dialog? = null


    /**
     * Must run after onCreateView, because it uses binding and viewLifecycleOwner, which exist
     * only once the view is created.
     */
    private fun initViewDataBinding() {
        //进行一些ViewModel和页面初始化工作，比如往ViewModel注入参数，或往View注入参数
        viewModelId = initVariableId()

        // The provider is scoped to this fragment and reuses a stored instance, for example after
        // a configuration change, so createViewModel runs only when none exists yet.
        viewModel = ViewModelProvider(this,
            ViewModelFactory {
                createViewModel()
            }).get(viewModelType)

        // setVariable returns false and binds nothing if viewModelId is not a variable of this
        // layout.
        binding.setVariable(viewModelId, viewModel)

        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.lifecycleOwner = viewLifecycleOwner

        initToolBarView()

        //初始化状态Model
        if (needDefaultView()) {
            // useCustomLayout() returning -1 means fall back to StateConfig.stateModeLayoutId; the
            // controller receives viewModel.mStateModel and the processor built below.
            StateModelController(
                requireContext(),
                this,
                if (useCustomLayout() == -1) StateConfig.stateModeLayoutId else useCustomLayout(),
                viewModel.mStateModel,
                createStateContainerProcessor()
            )
        }
    }

    /**
     * Throws when the inflated root is not a ViewGroup, because the state views are placed inside
     * that root.
     */
    open fun createStateContainerProcessor(): StateContainerProcessor {
        val root = binding.root
        if (root !is ViewGroup) {
            throw IllegalArgumentException("根布局必须为ViewGroup才能添加缺省页")
        }
        return StateContainerProcessorImpl(root, defaultOnTop())
    }

    /**
     * 创建ViewModel
     *
     * @return
     */
    open fun createViewModel(): VM {
        // Needs a public no-argument constructor; the reflection failures are rethrown with the
        // type in the message.
        return try {
            viewModelType.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $viewModelType", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $viewModelType", e)
        }
    }


    /**
     * 注册UI事件
     */
    private fun registerUiChangeLiveDataCallback() {
        //加载对话框显示
        viewModel.uc.showDialogEvent.observe(viewLifecycleOwner) { title: String -> showDialog(title) }
        //带取消的加载对话框显示
        viewModel.uc.showCancelableDialogEvent.observe(
            viewLifecycleOwner
        ) { entity: ShowDialogEntity ->
            showDialog(
                entity.title,
                entity.isCancelable,
                entity.isCancelOutside,
                entity.onCancelListener
            )
        }
        //加载对话框消失
        viewModel.uc.dismissDialogEvent.observe(viewLifecycleOwner) { dismissDialog() }
        //跳入新页面
        viewModel.uc.startActivityEvent.observe(viewLifecycleOwner
        ) { map: Map<String, Any?> ->
            val clz =
                map["CLASS"] as Class<*>
            // A missing or non-Bundle BUNDLE entry becomes null here, while a missing CLASS entry
            // makes the hard cast above throw.
            val bundle = map["BUNDLE"] as? Bundle
            startActivity(clz, bundle)
        }
        //关闭界面
        viewModel.uc.finishEvent.observe(viewLifecycleOwner) { finish() }
        //返回上一层
        viewModel.uc.onBackPressedEvent.observe(viewLifecycleOwner) { onLeftPressed() }
        viewModel.uc.onRightPressedEvent.observe(viewLifecycleOwner) { onRightPressed() }
        viewModel.uc.onRightTextPressedEvent.observe(viewLifecycleOwner) { onRightTextOnClick() }
        viewModel.uc.onLeftTextPressedEvent.observe(viewLifecycleOwner) { onLeftTextOnClick() }
        // Both onBackPressedEvent and onLeftPressedEvent end in onLeftPressed.
        viewModel.uc.onLeftPressedEvent.observe(viewLifecycleOwner) { onLeftPressed() }
        viewModel.uc.onReloadPressedEvent.observe(viewLifecycleOwner) { onReloadPressed() }
        viewModel.uc.onNotifyPressedEvent.observe(viewLifecycleOwner) { onNotifyPressed() }
    }

    open fun onRightPressed() {}
    /**
     * By default forwards to the host activity's back handling.
     */
    open fun onLeftPressed() {
        requireActivity().onBackPressed()
    }

    open fun onRightTextOnClick() {}
    open fun onLeftTextOnClick() {}


    open fun onNotifyPressed() {}
    open fun onReloadPressed() {}

    /**
     * ToolBar通用设置
     */
    open fun initToolBarView() {}

    override fun initData() {}

    override fun initParams() {}

    override fun initViewObservable() {}

    /**
     * 显示加载对话框
     *
     * @param title
     */
    open fun showDialog(title: String = string(R.string.loading)) {
        //延迟加载并全局持有
        if (loadingDialog == null) {
            // Created once with the first title; later calls reuse it without changing the title
            // until dismissDialog or a cancel clears it.
            loadingDialog =
                GlobalLoadingDialogFactory.createLoadingDialog(requireContext(), title)
        }
        // Forces non-cancelable on every call, which also resets the cancel flags that the other
        // overload may have set on the shared dialog.
        loadingDialog!!.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.show()
        }
    }

    /**
     * 显示加载对话框
     *
     * @param title
     */
    open fun showDialog(
        title: String = string(R.string.loading),
        cancelable: Boolean,
        cancelOutside: Boolean,
        listener: DialogInterface.OnCancelListener?
    ) {
        //延迟加载并全局持有
        if (loadingDialog == null) {
            loadingDialog =
                GlobalLoadingDialogFactory.createLoadingDialog(requireContext(), title)
        }
        loadingDialog!!.let {
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(cancelOutside)
            // Clears the field only when the cancelled dialog is still the current one, so an
            // older dialog cannot null a newer one; then the caller's listener runs, if given.
            it.setOnCancelListener { d ->
                if (loadingDialog === d) loadingDialog = null
                listener?.onCancel(d)
            }
            it.show()
        }
    }

    /**
     * 隐藏加载对话框
     */
    open fun dismissDialog() {
        // Only a showing dialog is dismissed and dropped; a hidden one is kept and reused by the
        // next showDialog.
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
                loadingDialog = null
            }
        }
    }

    /**
     * 跳入某个Activity
     *
     * @param clz
     */
    open fun startActivity(clz: Class<*>) {
        startActivity(Intent(context, clz))
    }

    /**
     * 跳入某个Activity
     *
     * @param clz
     * @param bundle
     */
    open fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 结束Fragment
     */
    open fun finish() {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    /**
     * 返回是否使用缺省页
     *
     * @return
     */
    open fun needDefaultView(): Boolean {
        return true
    }

    /**
     * 自定义缺省页视图
     *
     * @return
     */
    @LayoutRes
    open fun useCustomLayout(): Int {
        // -1 is the marker meaning "use the default state layout".
        return -1
    }

    /**
     * 返回是否显示前面
     *
     * @return
     */
    open fun defaultOnTop(): Boolean {
        return true
    }

    /**
     * 返回ViewModel的主变量Id
     *
     * @return
     */
    abstract fun initVariableId(): Int

    /**
     * 返回ViewModel在Fragment中的泛型索引
     *
     * @return
     */
    open fun getViewModelGenericTypeIndex(): Int {
        // Override when VM is not the second type parameter of the subclass.
        return 1
    }

    /**
     * 初始化布局Id
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    abstract fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            initContentView(inflater, container, savedInstanceState),
            container, false
        )
        return binding.root
    }

    /**
     * Each step is guarded because onCreateView or onViewCreated may not have run, leaving binding
     * or viewModel uninitialized.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
        if (this::binding.isInitialized) binding.unbind()

        if (this::viewModel.isInitialized) {
            // Releases any subscription the viewModel holds on the default bus, so it is not kept
            // after the fragment is gone.
            EventBus.getDefault().unregister(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding and observers are set up before initData so that events the ViewModel raises
        // during initData reach the registered observers.
        initViewDataBinding()
        registerUiChangeLiveDataCallback()
        //页面数据初始化方法
        initData()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so initParams must not touch binding or viewModel.
        initParams()
    }
}
