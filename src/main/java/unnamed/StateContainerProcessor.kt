package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zy.lss.basehabit.R

/**
 * 缺省页容器: adds the state (empty / loading / error) view to a page and takes it away again.
 */
interface StateContainerProcessor {
    fun addStateModelView(view: View)
    fun removeStateModelView(view: View)
}

/**
 * Fills [container]; on top of the page content when [onTop], else beneath it.
 */
open class StateContainerProcessorImpl(
    private val container: ViewGroup,
    private val onTop: Boolean = true
) : StateContainerProcessor {

    override fun addStateModelView(view: View) {
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (onTop) container.addView(view, params) else container.addView(view, 0, params)
    }

    override fun removeStateModelView(view: View) {
        container.removeView(view)
    }
}

/**
 * For pages with the common tool bar: the state view fills the area below the tool bar.
 */
class ConstraintStateContainerProcessorImpl(
    private val container: ConstraintLayout,
    private val onTop: Boolean
) : StateContainerProcessor {

    override fun addStateModelView(view: View) {
        val params = ConstraintLayout.LayoutParams(0, 0).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = R.id.tool_bar
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        if (onTop) container.addView(view, params) else container.addView(view, 0, params)
    }

    override fun removeStateModelView(view: View) {
        container.removeView(view)
    }
}
