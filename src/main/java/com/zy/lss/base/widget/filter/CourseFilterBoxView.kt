/*
 * Shows two drop-down filter panels, each animated by its own MotionLayout, and keeps them
 * mutually exclusive through state, where 0 means both are closed, 1 means the first panel is open
 * and 2 means the second. update is the entry point, and asking to open a panel while any panel is
 * open closes everything instead. Transition progress drives the rotation and tint of the arrow
 * and label views passed in through the setters, and a panel is hidden once it returns to progress
 * 0. Picks reported by the view model update the labels, go to action and close both panels, and
 * each state change is announced through inverseBindingListener.
 */
package com.zy.lss.base.widget.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener

import com.zy.lss.base.R
import com.zy.lss.base.databinding.CourseFilterBaseBoxViewLayoutBinding

import unnamed.BindingCommand
import unnamed.ColorUtil
import unnamed.ConstantValues
import unnamed.bindingAction
import unnamed.onClickCommand

class CourseFilterBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), MotionLayout.TransitionListener {
    /**
     * Screen y of this view's top edge, taken from getLocationOnScreen on first access and cached
     * from then on, so later moves of the view are not reflected.
     */
    val topOnScreen by lazy {
        val location = IntArray(2)
        getLocationOnScreen(location)
        location[1]
    }

    /**
     * Inflates the layout and attaches it to this view on first use, which is the first binding
     * access in initView.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<CourseFilterBaseBoxViewLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.course_filter_base_box_view_layout, this, true
        )
    }

    private val binding: CourseFilterBaseBoxViewLayoutBinding
        get() {
            return bindingLazy.value
        }
    /**
     * Set only in initView, so it stays uninitialized in edit mode; setData and
     * setDataSelectCommand check isInitialized for that case.
     */
    private lateinit var viewModel: CourseFilterBoxViewModel

    /**
     * These views sit outside this layout and arrive through the setters; a null arrow skips both
     * the rotation and the tint of its panel, label included.
     */
    private var labelTextView1: TextView? = null
    private var arrow1: ImageView? = null
    private var arrow2: ImageView? = null
    private var labelTextView2: TextView? = null
    var inverseBindingListener: InverseBindingListener? = null
        set(value) {
            // Only the first listener is kept, and any later assignment, null included, is
            // ignored.
            if (field == null) {
                field = value;
            }
        }

    var state = 0
        private set(value) {
            field = value
        }

    //选择变化回调事件
    var action: BindingCommand<SelectItemCallbackEntity>? = null

    init {
        // The layout editor gets a plain inflation with no view model, masks or transition
        // listeners.
        if (isInEditMode.not()) {
            initView()
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.course_filter_base_box_view_layout, this, true)
        }
    }

    fun setLabelTextView1(labelTextView1: TextView) {
        this.labelTextView1 = labelTextView1
    }

    fun setLabelTextView2(labelTextView2: TextView) {
        this.labelTextView2 = labelTextView2
    }

    fun setArrow1(ivArrow1: ImageView) {
        arrow1 = ivArrow1
    }

    fun setArrow2(ivArrow2: ImageView) {
        arrow2 = ivArrow2
    }

    /**
     * Asks ColorUtil.gradientColor for a color between the two color resources at this progress
     * and applies it to the arrow and label; mutate keeps the tint from reaching other users of
     * the same drawable.
     */
    private fun changeColorColor(imageView: ImageView?, textView: TextView?, progress: Float) {
        if (imageView == null) {
            return
        }
        val drawable = DrawableCompat.wrap(imageView.drawable.mutate())
        val color =
            ColorUtil.gradientColor(progress, R.color.color_84878D, R.color.color_4B7DFD)
        DrawableCompat.setTint(drawable, color)
        imageView.setImageDrawable(drawable)
        textView?.setTextColor(color)
    }

    /**
     * Only starts both collapse animations; the panels are set to GONE later, in
     * onTransitionChange, when progress reaches 0.
     */
    private fun closeAll() {
        binding.filter2Layout.motionLayout.transitionToStart()
        binding.filter1Layout.motionLayout.transitionToStart()
        state = 0
        inverseBindingListener?.onChange()
    }


    private fun initView() {
        viewModel = createViewModel()
        binding.setVariable(ConstantValues.viewModel, viewModel)
        // Tapping either panel's mask closes both panels.
        binding.filter2Layout.mask.onClickCommand(bindingAction {
            closeAll()
        }, true)

        binding.filter1Layout.mask.onClickCommand(bindingAction {
            closeAll()
        }, true)
        // Deferred with post so both panels begin hidden; the show methods make them visible again
        // before expanding.
        post {
            binding.filter2Layout.motionLayout.visibility = View.GONE
            binding.filter1Layout.motionLayout.visibility = View.GONE
        }

        binding.filter2Layout.motionLayout.addTransitionListener(this)
        binding.filter1Layout.motionLayout.addTransitionListener(this)
        // A null pick still closes the panels but leaves the labels and action untouched.
        viewModel.selectAction = {
            if (it != null) {
                onSelectChange(it)
                if (action != null) {
                    action!!.execute(it)
                }
            }
            closeAll()
        }
    }

    private fun isExpand(): Boolean {
        return state != 0
    }

    private fun onSelectChange(it: SelectItemCallbackEntity) {
        if (labelTextView1 != null) {
            labelTextView1!!.text = it.filterData1?.name
        }

        if (labelTextView2 != null) {
            labelTextView2!!.text = it.filterData2?.name
        }

    }

    /**
     * Acts as a toggle: with state 1, update(1) closes the panel, and update(2) also ends with
     * state 0 instead of opening the second panel.
     */
    private fun showCourseSelectList() {
        if (isExpand()) {
            closeAll()
            return
        }
        // Closing leaves the panel GONE, so it has to be made visible again before the expand
        // transition.
        binding.filter1Layout.motionLayout.visibility = View.VISIBLE
        binding.filter1Layout.motionLayout.transitionToEnd()
        state = 1
        inverseBindingListener?.onChange()
    }

    private fun showPeriodsSelectList() {
        if (isExpand()) {
            closeAll()
            return
        }
        binding.filter2Layout.motionLayout.visibility = View.VISIBLE

        binding.filter2Layout.motionLayout.transitionToEnd()
        state = 2
        inverseBindingListener?.onChange()
    }

    /**
     * Called once from initView; the returned view model receives setData entities and reports
     * picks through selectAction.
     */
    open fun createViewModel(): CourseFilterBoxViewModel {
        return CourseFilterBoxViewModel()
    }


    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

    }

    /**
     * Progress runs from 0 when collapsed to 1 when expanded; at 0.5 the arrow is rotated -90
     * degrees and tinted halfway, and at exactly 0 the panel is hidden.
     */
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        // 收起完成后隐藏对应的列表
        if (progress == 0f) {
            if (motionLayout === binding.filter2Layout.motionLayout) {
                binding.filter2Layout.motionLayout.visibility = View.GONE
            }
            if (motionLayout === binding.filter1Layout.motionLayout) {
                binding.filter1Layout.motionLayout.visibility = View.GONE
            }
        }

        if (motionLayout === binding.filter2Layout.motionLayout) {
            arrow2?.rotation = -180f * progress
            changeColorColor(arrow2, labelTextView2, progress)
        }
        if (motionLayout === binding.filter1Layout.motionLayout) {
            arrow1?.rotation = -180f * progress
            changeColorColor(arrow1, labelTextView1, progress)
        }
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }

    /**
     * Ignored when viewModel is not initialized, which only happens in edit mode.
     */
    fun setDataSelectCommand(action: BindingCommand<SelectItemCallbackEntity>?) {
        if (this::viewModel.isInitialized) {
            this.action = action
        }
    }

    /**
     * A null entity is ignored, so the options already shown stay in place.
     */
    fun setData(entity: CourseFilterDateEntity?) {
        if (entity == null) {
            return
        }
        if (this::viewModel.isInitialized) {
            viewModel.initView(entity)
        }
    }

    /**
     * Values other than 0, 1 and 2 do nothing.
     */
    fun update(state: Int) {
        if (state == 0) {
            closeAll()
        } else if (state == 1) {
            showCourseSelectList()
        } else if (state == 2) {
            showPeriodsSelectList()
        }
    }

}
