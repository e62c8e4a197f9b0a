/*
 * Connects a data-binding layout to a ViewModel and turns the ViewModel's UI events into loading
 * dialogs, navigation and toolbar callbacks. onCreate runs initParams first, then
 * initViewDataBinding, then registerUiChangeLiveDataCallBack, initData and initViewObservable.
 * DataBindingUtil.setContentView calls the overridden setContentView, which creates the ViewModel
 * and reads the binding variable id, so both are set before any binding receives the model. When
 * needToolBar is true, the page layout is inflated below the tool bar inside a shared toolbar
 * layout; otherwise the page layout becomes the whole content view. onDestroy dismisses the
 * dialog, unbinds both bindings and unregisters the ViewModel from EventBus.
 */
package com.zy.lss.basehabit.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.databinding.BaseActivityLayoutBinding
import com.zy.lss.basehabit.extensions.ViewModelFactory
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.state.controller.StateModelController
import com.zy.lss.basehabit.widget.ToolBar
import unnamed.BR
import unnamed.ConstraintStateContainerProcessorImpl
import unnamed.EventBus
import unnamed.GlobalLoadingDialogFactory
import unnamed.Logger
import unnamed.PageInitializer
import unnamed.StateConfig
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl
import unnamed.StatusBarUtils
import unnamed.ViewModelHelper

/**
 * V is the page's binding type and VM its ViewModel type; VM is resolved reflectively from this
 * subclass's generic parameters.
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity(),
    PageInitializer {
    companion object {
        const val TAG = "BaseActivity"
    }

    /**
     * 当前ActivityViewDataBinding
     */
    lateinit var binding: V

    /**
     * Stays null unless needToolBar returns true; only initViewDataBinding assigns it.
     */
    var bindingBar: BaseActivityLayoutBinding? = null

    /**
     * Fetched on the first call to hideSoftInput and reused after that.
     */
    private var inputMethodManager: InputMethodManager? = null

    /**
     * loading dialog
     */
    private var loadingDialog: Dialog? = null

    /**
     * 当前ActivityViewModel
     */
    lateinit var viewModel: VM

    /**
     * ViewModel 变量id
     */
    private var viewModelId = 0

    /**
     * ViewModel 类型
     */
    private val viewModelType: Class<VM> by lazy {
        // Lazy, so the reflective lookup runs on first use, which happens in setContentView.
        ViewModelHelper.getViewModelGenericType(this)
    }

    /**
     * 是否需要自定义状态栏以及修改屏幕方向的base，默认为true
     */
    private var needImmersionLayout: Boolean = true

    /**
     * 关闭键盘事件
     */
    private fun hideSoftInput() {
        // Nothing is hidden when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN or when
        // the focused view is not an EditText.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null && currentFocus is EditText) {
                if (inputMethodManager == null) {
                    inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                }
                inputMethodManager!!.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * 初始化竖屏
     */
    private fun initTitle() {
        //沉浸式状态栏base，默认为true
        if (needImmersionLayout) {
            // The status bar is styled first, then the screen is locked to portrait; an exception
            // while setting the orientation is only logged.
            initStatusBar()
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: Exception) {
                Logger.e(TAG, "init title err:${e.message}")
            }
        }
    }

    /**
     * 根据焦点判断是否需要自动隐藏软键盘
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Returns true only when the focused view is an EditText and the touch lands outside its
        // bounds; edges count as outside because the comparisons are strict. Example: an EditText
        // at (100,200) that is 300 wide and 80 high covers x 100..400 and y 200..280, so a touch
        // at (250,240) gives false and a touch at (250,300) gives true.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left: Int = leftTop[0]
            val top: Int = leftTop[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) {
                // 点击位于输入框内，不隐藏软键盘
                return false
            }
            return true
        }
        return false
    }

    /**
     * @param ev MotionEvent
     * @return Boolean
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN, so the keyboard is hidden once per gesture and not again
        // for each move event.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (autoHideInput() && isShouldHideInput(focusView, ev)) {
                hideSoftInput()
            }
        }
        // An IllegalArgumentException from normal dispatch is swallowed, and the touch is reported
        // as not handled.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * The ViewGroup check runs before the toolbar branch, so a non-ViewGroup binding root throws
     * even when the toolbar layout's contentLayout would be used as the container.
     */
    open fun createStateContainerProcessor(): StateContainerProcessor = if (binding.root is ViewGroup) {
        //指定根布局，该view必须是ViewGroup
        val rootView = binding.root as ViewGroup
        //是否需要添加缺省页，以及如何添加
        if (needToolBar()) {
            ConstraintStateContainerProcessorImpl(
                bindingBar!!.contentLayout,
                defaultOnTop()
            )
        } else {
            StateContainerProcessorImpl(
                rootView,
                defaultOnTop()
            )
        }
    } else {
        throw IllegalArgumentException("根布局必须为ViewGroup才能添加缺省页")
    }

    /**
     * 初始化根布局
     * @return 布局layout的id
     */
    @Suppress("DEPRECATION")
    abstract fun initContentView(savedInstanceState: Bundle?): Int

    /**
     * 初始化ViewModel的id
     * @return BR的id
     */
    abstract fun initVariableId(): Int

    /**
     * 创建VM
     */
    open fun createViewModel(): VM {
        // Calls the no-argument constructor reflectively; ViewModelProvider calls this only when
        // its store holds no instance of viewModelType yet.
        return try {
            viewModelType.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $viewModelType", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $viewModelType", e)
        }
    }

    open fun dismissDialog() {
        // A dialog that exists but is not showing is kept and later reused by showDialog; only a
        // shown dialog is dismissed and cleared.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        //强制字体不随系统设置变化
        if (resources.configuration.fontScale != 1.0f) {
            val configuration = resources.configuration
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * 初始化状态栏
     */
    open fun initStatusBar() {
        //沉浸式状态栏
        StatusBarUtils.translucentStatusBar(this)
        //沉浸式状态栏字体修改
        StatusBarUtils.setStatusTextColor(true,this)
    }

    fun initViewDataBinding(savedInstanceState: Bundle?) {
        initTitle()
        //页面数据初始化方法
        if (needToolBar()) {
            val decorView = window.decorView
            // Calling setContentView here runs the override, so viewModel is ready before it is
            // bound to the toolbar binding on the next line.
            bindingBar = DataBindingUtil.setContentView(
                this,
                R.layout.base_activity_layout
            )
            bindingBar?.setVariable(BR.toolbarViewModel, viewModel)
            val rootView = decorView.findViewById<ConstraintLayout>(R.id.root_layout)!!
            val layoutInflater = LayoutInflater.from(this)
            // The page layout receives null instead of savedInstanceState in this branch, and it
            // is inflated without attaching so it can be added with the constraints below.
            binding = DataBindingUtil.inflate(
                layoutInflater,
                initContentView(null),
                rootView,
                false
            )
            binding.setVariable(viewModelId, viewModel)
            // A size of 0 means match constraints, so the page content spans the full width and
            // fills from the tool bar's bottom to the parent's bottom.
            val params = ConstraintLayout.LayoutParams(
                0, 0
            )
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToBottom = R.id.tool_bar
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            rootView.addView(binding.root, params)
            bindingBar?.toolBar?.let { initToolBarView(it) }
        } else {
            // This also runs the setContentView override, so viewModel and viewModelId are set
            // before the next line uses them.
            binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
            binding.setVariable(viewModelId, viewModel)
        }
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        if (needDefaultView()) {
            // A useCustomLayout value of -1 selects the global StateConfig layout; the controller
            // draws its state pages from viewModel.mStateModel.
            StateModelController(
                this, this, if (useCustomLayout() == -1) {
                    StateConfig.stateModeLayoutId
                } else {
                    useCustomLayout()
                }, viewModel.mStateModel, createStateContainerProcessor()
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f)
            // Reading resources runs the getResources override, which resets fontScale before the
            // superclass handles the new configuration.
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
        initViewDataBinding(savedInstanceState)
        //注册ViewModel与View的契约UI回调事件
        registerUiChangeLiveDataCallBack()
        initData()
        initViewObservable()
    }

    /**
     * The isInitialized checks cover an onCreate that failed before the binding or the ViewModel
     * was assigned.
     */
    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
        //解除Databinding绑定
        if (this::binding.isInitialized) {
            binding.unbind()
        }
        bindingBar?.unbind()
        if (this::viewModel.isInitialized) {
            EventBus.getDefault().unregister(viewModel)
        }
    }

    open fun onLeftPressed() {
        finish()
    }


    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    fun registerUiChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.uc.showDialogEvent.observe(this, Observer { title ->
            showDialog(title)
        })
        //条件加载对话框显示
        viewModel.uc.showCancelableDialogEvent.observe(this, Observer { entity ->
            showDialog(entity.title, entity.isCancelable, entity.isCancelOutside, entity.onCancelListener)
        })
        //加载对话框消失
        viewModel.uc.dismissDialogEvent.observe(this, Observer {
            dismissDialog()
        })
        //跳入新页面
        viewModel.uc.startActivityEvent.observe(this, Observer { params ->
            val clz = params["CLASS"] as Class<*>
            val bundle = params["BUNDLE"] as? Bundle
            startActivity(clz, bundle)
        })
        //关闭界面
        viewModel.uc.finishEvent.observe(this, Observer {
            finish()
        })
        //关闭上一层
        viewModel.uc.onBackPressedEvent.observe(this, Observer {
            onBackPressed()
        })
        //右边点击
        viewModel.uc.onRightPressedEvent.observe(this, Observer {
            onRightPressed()
        })
        //右边文本点击
        viewModel.uc.onRightTextPressedEvent.observe(this, Observer {
            onRightTextOnClick()
        })
        //左边文本点击
        viewModel.uc.onLeftTextPressedEvent.observe(this, Observer {
            onLeftTextOnClick()
        })
        //左边点击
        viewModel.uc.onLeftPressedEvent.observe(this, Observer {
            onLeftPressed()
        })
        //重新刷新
        viewModel.uc.onReloadPressedEvent.observe(this, Observer {
            onReloadPressed()
        })
        //通知
        viewModel.uc.onNotifyPressedEvent.observe(this, Observer {
            onNotifyPressed()
        })
    }


    override fun initData() {
    }

    override fun initParams() {
    }

    override fun initViewObservable() {
    }

    /**
     * -1 means no custom state layout; any other value is used as the layout id of the state
     * pages.
     */
    open fun useCustomLayout(): Int = -1

    /**
     * Decides both the layout structure in initViewDataBinding and the state container chosen in
     * createStateContainerProcessor.
     */
    open fun needToolBar(): Boolean = true

    open fun needDefaultView(): Boolean = true

    open fun defaultOnTop(): Boolean = true

    open fun onRightPressed() {
    }

    open fun initToolBarView(toolbar: ToolBar) {

    }


    open fun onRightTextOnClick() {
    }

    open fun onLeftTextOnClick() {
    }

    open fun onReloadPressed() {
    }

    open fun onNotifyPressed() {
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // The factory delegates to createViewModel; after a configuration change the provider
        // returns the stored instance instead of creating a new one.
        viewModel = ViewModelProvider(this,ViewModelFactory(::createViewModel)).get(viewModelType)
        viewModelId = initVariableId()
    }

    open fun autoHideInput(): Boolean = true

    /**
     * Takes effect only if called before initTitle runs, for example from initParams, because
     * onCreate calls initParams before initViewDataBinding.
     */
    open fun setImmersionLayout(needImmersionLayout: Boolean) {
        this.needImmersionLayout = needImmersionLayout
    }

    /**
     * 显示加载对话框
     */
    open fun showDialog(title: String = string(R.string.loading)) {
        // The title is used only when the dialog is created; while a dialog object exists, a later
        // call shows it again with its old title.
        if (loadingDialog == null) {
            loadingDialog =GlobalLoadingDialogFactory.createLoadingDialog(this, title)
        }
        // This variant always makes the dialog non-cancelable, which overrides any earlier setting
        // made by the cancelable variant on the same dialog.
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog!!.show()
    }

    /**
     * 启动这个Activity的Intent
     */
    open fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 显示加载对话框
     */
    open fun showDialog(title: String = string(R.string.loading), cancelable: Boolean, cancelOutside: Boolean, listener: DialogInterface.OnCancelListener?) {
        if (loadingDialog == null) {
            loadingDialog =GlobalLoadingDialogFactory.createLoadingDialog(this, title)
        }
        loadingDialog!!.setCancelable(cancelable)
        loadingDialog!!.setCanceledOnTouchOutside(cancelOutside)
        // The listener is replaced on every call, and passing null removes the one set before.
        loadingDialog!!.setOnCancelListener(listener)
        loadingDialog!!.show()
    }

}
