package unnamed

import com.zy.lss.basehabit.R

/**
 * 缺省页全局配置: the layout the pages use for their state view unless they give their own.
 */
object StateConfig {
    @JvmStatic
    var stateModeLayoutId: Int = R.layout.base_default_layout
}
