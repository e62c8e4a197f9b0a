/*
 * Builds a settings row from a fixed layout. The constructor reads styled XML attributes for
 * label, icon, hint, red dot and bold, then pushes them into the child views. The public setters
 * change single child views afterwards, and the BindingMethods also expose them to data binding as
 * ms_* attributes. Outside the editor preview the layout comes from a lazy binding; in preview it
 * is inflated directly and its views are looked up by id.
 */
package com.zy.lss.mine.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil

import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineSettingItemViewLayoutBinding

/**
 * @describe 我的设置通用 item
 *
 */
@BindingMethods(
    BindingMethod(type = MineSettingItemView::class, attribute = "ms_hint", method = "setHint"),
    BindingMethod(type = MineSettingItemView::class, attribute = "ms_red", method = "setShowRed"),
    BindingMethod(
        type = MineSettingItemView::class,
        attribute = "ms_hide_arrow",
        method = "setHideArrow"
    ),
    BindingMethod(
        type = MineSettingItemView::class,
        attribute = "ms_icon_padding",
        method = "setIconPadding"
    )
)
class MineSettingItemView : ConstraintLayout {

    /**
     * Inflating with attachToRoot true adds the layout as a child on first access, so the preview
     * path never touches binding; any setter called in preview would inflate and attach a second
     * copy.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<MineSettingItemViewLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.mine_setting_item_view_layout, this, true
        )
    }
    private var showRed: Boolean = false
    /**
     * Read only in the constructor; assigning label or icon later does not update the views.
     */
    var label: String? = null
    var icon: Drawable? = null
    private var hint: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val array = context.obtainStyledAttributes(attrs, R.styleable.MineSettingItemView)
        label = array.getString(R.styleable.MineSettingItemView_ms_label)
        icon = array.getDrawable(R.styleable.MineSettingItemView_ms_icon)
        hint = array.getString(R.styleable.MineSettingItemView_ms_hint)

        showRed = array.getBoolean(R.styleable.MineSettingItemView_ms_red, false)
        val bold = array.getBoolean(R.styleable.MineSettingItemView_ms_bold, true)

        // The typed array must not be read after recycle(), so every attribute, with ms_bold
        // defaulting to true and ms_red to false, is taken first.
        array.recycle()
        // The preview branch mirrors the binding branch through findViewById but does not apply
        // ms_red.
        if (isInEditMode) {
            //布局预览
            val view = LayoutInflater.from(context).inflate(R.layout.mine_setting_item_view_layout, this)
            val view2 =  view.findViewById<ImageView>(R.id.mIvIcon)!!
            view2.setImageDrawable(icon)

            val view4 = view.findViewById<TextView>(R.id.mTvLabel)!!
            if (bold) {
                view4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                view4.setTypeface(null)
            }
            view4.text =label

            val view5 = view.findViewById<TextView>(R.id.mTvHint)!!
            view5.text=hint


            if (icon==null){
                view2.visibility =View.GONE
            }else{
                view2.visibility =View.VISIBLE
            }
        } else {
            binding.secondImage.setImageDrawable(icon)
            binding.secondText.text = label
            // A null typeface restores the default, so setting ms_bold to false gives normal
            // weight text.
            if (bold) {
                binding.secondText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                binding.secondText.setTypeface(null)
            }
            binding.firstText.text = hint
            // Reuses the public setter for the red dot; later setShowRed calls do not change the
            // showRed field.
            setShowRed(showRed)
            // With no icon the image is GONE, so it takes no space in the row.
            if (icon == null) {
                binding.secondImage.visibility = View.GONE
            } else {
                binding.secondImage.visibility = View.VISIBLE
            }
        }


    }

    /**
     * 隐藏④箭头;
     */
    fun setHideArrow(hideArrow: Boolean) {
        // Only hides: passing false leaves the arrow as it is, so nothing here shows it again.
        if (hideArrow) {
            binding.firstImage.visibility = View.GONE
        }
    }

    /**
     * 设置hint
     */
    fun setHint(hint: String?) {
        // Updates the view only; the hint field keeps the value read from XML.
        binding.firstText.text = hint
    }

    /**
     * 设置图标内边距
     */
    fun setIconPadding(padding: Int) {
        // The same converted value is used on all four sides, e.g. padding 4 gives 4.idp() on
        // left, top, right and bottom.
        binding.secondImage.setPadding(
            padding.idp(),
            padding.idp(),
            padding.idp(),
            padding.idp()
        )
    }

    /**
     * 是否展示红色点
     */
    fun setShowRed(show: Boolean) {
        if (show) {
            binding.thirdImage.visibility = View.VISIBLE
        } else {
            binding.thirdImage.visibility = View.GONE
        }
    }
}
