/*
 * Base dialog fragment whose subclasses supply a view binding, and whose window is sized and
 * placed in the bottom-end corner each time it starts. The lifecycle drives it in order: onCreate
 * sets the untitled style, onCreateDialog applies the cancel rules, onCreateView builds and stores
 * the binding, and onStart applies the window parameters. Subclasses can return null from
 * generateWindowParams to leave the window unchanged.
 */
package com.baijiayun.livebase.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R
import kotlin.math.max

abstract class BaseDialogFragment2<T : ViewBinding> : DialogFragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * Read once in onCreateDialog, so a change has effect only if it is made before the dialog is
     * created.
     */
    var canceledOnTouchOutside = true

    abstract fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): T

    /**
     * The window takes half of the screen's longer side: on a 1080x2340 screen, portrait gives
     * full width by 1170 high and landscape gives 1170 wide by full height. It edits the live
     * window attributes and returns null while no dialog or window exists.
     */
    open fun generateWindowParams(): WindowManager.LayoutParams? {
        dialog?.window?.attributes?.apply {
            dimAmount = 0.5f //半透明
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND

            // context!! throws if the fragment is not attached.
            val maxL = max(
                DisplayUtils.getScreenHeightPixels(context!!),
                DisplayUtils.getScreenWidthPixels(context!!)
            )

            if (this@BaseDialogFragment2.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = maxL / 2
            } else {
                width = maxL / 2
                height = WindowManager.LayoutParams.MATCH_PARENT
            }

            gravity = Gravity.END or Gravity.BOTTOM
            return this
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BJYBaseUIDialogFragmentStyle)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }.apply {
            isCancelable = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = initViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A null result leaves the window attributes as they are.
        with(generateWindowParams()) {
            if (this != null) {
                dialog?.window?.attributes = this
            }
        }
    }
}
