/*
 * Full-screen image pager that can be dismissed by dragging up or down through a DragHelper.
 * Launch parameters come from an intent extra and feed both the view model and the drag setup. The
 * view that the closing animation returns to is looked up in one of two caches, depending on
 * whether the caller came from a list. Back presses go to the drag helper first.
 */
package com.zy.lss.base.widget.drag.image

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.zy.lss.base.R
import com.zy.lss.base.databinding.WidgetActivityImagePreviewBinding
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import com.zy.lss.basehabit.base.BaseActivity

import unnamed.AnimationCallback
import unnamed.BR
import unnamed.DragHelper
import unnamed.RecyclerTargetViewCache
import unnamed.SingleTargetViewCache
import unnamed.SpotlightTarget
import unnamed.StatusBarUtils

class ImagePreviewActivity : BaseActivity<WidgetActivityImagePreviewBinding, ImagePreviewViewModel>() {

    private var dragHelper: DragHelper? = null
    /**
     * Read once, on first use. It is null when the extra is missing or is not an
     * ImagePreviewParams, and every use below then falls back to defaults.
     */
    private val params: ImagePreviewParams? by lazy {
        intent.getParcelableExtra<Parcelable>("preview_extra_params") as? ImagePreviewParams
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Only an explicit true in params forces landscape; false or missing params keep the
        // default orientation.
        if (params?.needLandscape == true) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        StatusBarUtils.setStatusTextColor(false, this)
        StatusBarUtils.translucentStatusBar(this)
        return R.layout.widget_activity_image_preview
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParams() {
        super.initParams()
        setImmersionLayout(false)
    }

    override fun initData() {
        super.initData()
        // The drag helper is built before the view model posts the starting page and sets up the
        // indicator.
        initDrag()
        viewModel.onCreate()
    }

    override fun onBackPressed() {
        // When closeToTarget returns false, the helper has not taken over the close, so normal
        // back handling runs.
        if (dragHelper?.closeToTarget() == false) super.onBackPressed()
    }

    override fun onLeftPressed() {
        onBackPressed()
    }

    private fun initDrag() {
        dragHelper = DragHelper.Builder(this)
            .setDraggingBackgroundColor(Color.BLACK)
            .addDragDirection(DragHelper.DIRECTION_DOWN)
            .addDragDirection(DragHelper.DIRECTION_UP)
            .setDragTargetViewProvider(object : SpotlightTarget {
                override fun clearTarget() {
                    clearTargetView()
                }

                override fun closeWithTargetBitmap(): Boolean {
                    return params?.closeWithTargetBitmap ?: false
                }

                override fun getTargetLocation(): RectF? {
                    return super.getTargetLocation()
                }

                override fun getTargetView(): View? {
                    return getImageTargetView()
                }
            })
            .setDragActionListener(object: AnimationCallback {
                override fun onClose(direction: Int) {
                    super.onClose(direction)
                }

                // After the animation back to the target, the indicator is hidden and the shown
                // page's reset flag is raised. The bounds check skips the reset when the pager
                // index is beyond the item list.
                override fun onAnimatorToTarget() {
                    super.onAnimatorToTarget()
                    viewModel.updateIndicator(true)
                    val current = binding.viewPager.currentItem
                    if (current < viewModel.items.size) {
                        viewModel.items[current].reset.set(true)
                    }
                }

                // The indicator hides while a drag is in progress and returns if the drag is
                // cancelled.
                override fun onStart() {
                    viewModel.updateIndicator(true)
                }

                override fun onCancel() {
                    viewModel.updateIndicator(false)
                }
            })
            .build()
    }

    /**
     * Both caches are emptied, whichever one was used to open the preview.
     */
    private fun clearTargetView() {
        RecyclerTargetViewCache.clearCache()
        SingleTargetViewCache.clearCache()
    }

    private fun getImageTargetView(): View? {
        // Missing params give false here but null in the next test. So the final else branch,
        // which returns null, is reached only when params is absent.
        val withRecyclerView = params?.callWithRecyclerView ?: false
        return if (withRecyclerView) {
            // Tries the page shown now, then falls back to the page the preview opened on (0 if
            // unknown).
            RecyclerTargetViewCache.getCacheTargetView(binding.viewPager.currentItem)
                ?: RecyclerTargetViewCache.getCacheTargetView(params?.current ?: 0)
        } else if (params?.callWithRecyclerView == false) {
            SingleTargetViewCache.getCacheTargetView()
        } else {
            null
        }
    }

    /**
     * Receives the same params, so the item list matches the launch data.
     */
    override fun createViewModel(): ImagePreviewViewModel {
        return ImagePreviewViewModel(params)
    }

    override fun needToolBar(): Boolean {
        return false
    }

}
