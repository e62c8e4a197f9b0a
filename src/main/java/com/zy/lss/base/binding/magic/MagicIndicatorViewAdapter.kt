/*
 * The binding adapter function hands its options to a TitleNavigator kept on the MagicIndicator,
 * so repeated binds reuse one navigator. bind rebuilds one TextView per title and registers a page
 * callback on the ViewPager2 that forwards pager events to the indicator. refresh then colours and
 * bolds the title at the selected index. A title click moves the pager and updates the selection
 * directly. Of the parameters, only titles, adjustMode, padding, viewPager, the two colours,
 * textSize and enable are used.
 */
@file:JvmName("MagicIndicatorViewAdapterKt")

package com.zy.lss.base.binding.magic

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * 标题栏指示器: one title per page of [viewPager]; a click selects that page, and the selected
 * title takes [selectedColor] (others [normalColor], both colour resource ids). [adjustMode] spreads
 * the titles over the width. The other options of the binding (indicator line shape, paddings,
 * badge counts) are accepted and not drawn by this plain text strip.
 */
fun setAdapterOption(
    indicator: MagicIndicator,
    titles: List<String>?,
    unused2: Any?,
    adjustMode: Boolean?,
    padding: Float?,
    unused5: Any?, unused6: Any?, unused7: Any?, unused8: Any?, unused9: Any?, unused10: Any?,
    viewPager: ViewPager2?,
    normalColor: Any?,
    selectedColor: Any?,
    unused14: Any?,
    indicatorColor: Any?,
    textSize: Float?,
    lineHeight: Float?,
    lineRadius: Float?,
    mode: Int?,
    unused20: Any?,
    lineWidthRatio: Float?,
    unused22: Float?,
    unused23: Boolean?,
    enable: Boolean?,
    unused25: Int?
) {
    // A navigator already set by an earlier bind is reused, keeping the pager and callback it
    // registered; any other navigator is replaced.
    val navigator = (indicator.navigator as? TitleNavigator) ?: TitleNavigator(indicator.context).also {
        indicator.navigator = it
    }
    // The defaults are adjustMode true, padding 0, text size 14sp and enabled. A colour that is
    // not an Int is passed as null and leaves the current colour in place.
    navigator.bind(
        indicator, titles.orEmpty(), viewPager, adjustMode ?: true, padding ?: 0f,
        normalColor as? Int, selectedColor as? Int, textSize ?: 14f, enable ?: true
    )
}

private class TitleNavigator(context: Context) : LinearLayout(context), IPagerNavigator {
    private var titles: List<String> = emptyList()
    private var normalColor = Color.GRAY
    private var selectedColor = Color.BLACK
    private var selected = 0
    private var pager: ViewPager2? = null
    private var callback: ViewPager2.OnPageChangeCallback? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun bind(
        indicator: MagicIndicator, titles: List<String>, viewPager: ViewPager2?, adjustMode: Boolean, padding: Float,
        normalColorRes: Int?, selectedColorRes: Int?, textSize: Float, enable: Boolean
    ) {
        this.titles = titles.toList()
        normalColorRes?.let { normalColor = ContextCompat.getColor(context, it) }
        selectedColorRes?.let { selectedColor = ContextCompat.getColor(context, it) }
        // The callback is registered again only when the pager changes; registering on every bind
        // would forward each event once more per bind.
        if (pager !== viewPager) {
            callback?.let { pager?.unregisterOnPageChangeCallback(it) }
            pager = viewPager
            callback = viewPager?.let { vp ->
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    override fun onPageSelected(position: Int) = indicator.onPageSelected(position)

                    override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
                }.also { vp.registerOnPageChangeCallback(it) }
            }
        }
        // Without a pager, the previous selection is kept.
        selected = viewPager?.currentItem ?: selected
        removeAllViews()
        // An extra 8dp is added to the given padding on both sides: padding 4 gives 12dp, which is
        // 24px at density 2.
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding + 8f, resources.displayMetrics).toInt()
        this.titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                gravity = Gravity.CENTER
                setPadding(pad, 0, pad, 0)
                isEnabled = enable
                // The selection is updated here as well, so the highlight moves even when no pager
                // is bound.
                setOnClickListener { pager?.currentItem = index; onPageSelected(index) }
            }, if (adjustMode) LayoutParams(0, LayoutParams.MATCH_PARENT, 1f) else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        refresh()
    }

    /**
     * A selected index outside the titles, such as 5 with three titles, leaves every title in the
     * normal colour.
     */
    private fun refresh() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.apply {
                setTextColor(if (i == selected) selectedColor else normalColor)
                typeface = if (i == selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}

    /**
     * Only recolours the titles; new titles appear only through another bind.
     */
    override fun notifyDataSetChanged() = refresh()

    /**
     * Scrolling is ignored, so the highlight changes when a page is selected, not while swiping.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        selected = position
        refresh()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
