/*
 * Supplies a list footer view built from the list_footer_failed layout and keeps the
 * ItemViewFactory default attach and detach behaviour.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.lss.basehabit.R

class FailedFooterHolder : ItemViewFactory {
    override fun onAttach() {
        super.onAttach()

    }

    override fun inflate(context: Context, viewGroup: ViewGroup): View {
        // attachToRoot is false, so the parent only provides layout params and the caller adds the
        // view itself.
        return LayoutInflater.from(context).inflate(R.layout.list_footer_failed, viewGroup, false)
    }

    override fun onDetached() {
        super.onDetached()
    }
}
