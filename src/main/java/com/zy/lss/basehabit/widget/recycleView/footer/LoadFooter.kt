package com.zy.lss.basehabit.widget.recycleView.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 列表底部 (list_footer): the container of the list's load-more footer.
 */
open class LoadFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
