/*
 * Hosts a data-bound dialog: onCreate runs initParams, and onCreateView inflates the layout id
 * from initContentView into binding. onViewCreated then obtains the view model, binds it to the
 * layout variable, and runs initData and initViewObservable before it observes the uc events.
 * Those events show and hide a loading dialog, start activities and close this fragment, all tied
 * to the view lifecycle. onDestroyView dismisses the loading dialog, unbinds the layout and
 * unregisters the view model from EventBus.
 */
package com.zy.lss.basehabit.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.extensions.ViewModelFactory
import com.zy.lss.basehabit.extensions.string
import unnamed.EventBus
import unnamed.GlobalLoadingDialogFactory
import unnamed.PageInitializer
import unnamed.ViewModelHelper

/**
 * 居中弹窗基类: a DialogFragment whose layout is bound to its BaseDialogViewModel, like the pages
 * (BaseDialogBottomFragment is the bottom-sheet one).
 */
abstract class BaseDialogFragment<V : ViewDataBinding, VM : BaseDialogViewModel<*>> : DialogFragment(), PageInitializer {
    private var loadingDialog: Dialog? = null
    /**
     * Assigned in onViewCreated; reading it earlier, such as from initParams in onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    lateinit var binding: V

    /**
     * Resolved once, on first use, by ViewModelHelper from this instance; it is both the class
     * createViewModel instantiates and the key the ViewModelProvider stores the instance under.
     */
    private val viewModelType: Class<VM> by lazy { ViewModelHelper.getViewModelGenericType(this) }

    /** BR id of the view model variable of the layout. */
    abstract fun initVariableId(): Int

    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    /**
     * Reflectively calls the no-argument constructor, so a view model class without one fails
     * here, wrapped in a RuntimeException; override to build it with arguments.
     */
    open fun createViewModel(): VM = try {
        viewModelType.newInstance()
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $viewModelType", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $viewModelType", e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory runs only when the provider holds no view model for this key, so an instance
        // kept across a configuration change is reused rather than created again.
        viewModel = ViewModelProvider(this, ViewModelFactory { createViewModel() })[viewModelType]
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        initData()
        initViewObservable()
        viewModel.uc.showDialogEvent.observe(viewLifecycleOwner) { showDialog(it) }
        viewModel.uc.dismissDialogEvent.observe(viewLifecycleOwner) { dismissDialog() }
        // Expects the target Activity class under CLASS and optional extras under BUNDLE; a map
        // without a CLASS entry throws on the cast.
        viewModel.uc.startActivityEvent.observe(viewLifecycleOwner) { params ->
            val intent = Intent(context, params["CLASS"] as Class<*>)
            (params["BUNDLE"] as? Bundle)?.let { intent.putExtras(it) }
            startActivity(intent)
        }
        viewModel.uc.finishEvent.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    open fun showDialog(title: String = string(R.string.common_wait_loading)) {
        // A dialog is built only when none is held, so the title counts only when a new one is
        // made; dismissDialog drops it, so the next call builds one afresh.
        if (loadingDialog == null) {
            loadingDialog = GlobalLoadingDialogFactory.createLoadingDialog(requireActivity(), title)
        }
        loadingDialog?.setCancelable(false)
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.show()
    }

    open fun dismissDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    override fun onDestroyView() {
        dismissDialog()
        super.onDestroyView()
        if (::binding.isInitialized) binding.unbind()
        if (::viewModel.isInitialized) EventBus.getDefault().unregister(viewModel)
    }

    override fun initData() {}

    override fun initParams() {}

    override fun initViewObservable() {}
}
