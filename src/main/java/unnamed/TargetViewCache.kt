package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * 预览目标: the list whose item images a preview opened from, so the preview can fly back to the
 * item shown at its current page. [positionOffset] maps a page to the adapter position (null: the
 * same); [childViewId] is the image inside the item.
 */
object RecyclerTargetViewCache {
    private var listRef: WeakReference<RecyclerView>? = null
    private var offset: ((Int) -> Int)? = null
    private var childId = View.NO_ID

    @JvmStatic
    fun cacheTargetView(recyclerView: RecyclerView?, positionOffset: ((Int) -> Int)?, childViewId: Int) {
        listRef = recyclerView?.let { WeakReference(it) }
        offset = positionOffset
        childId = childViewId
    }

    @JvmStatic
    fun getCacheTargetView(position: Int): View? {
        val list = listRef?.get() ?: return null
        val item = list.layoutManager?.findViewByPosition(offset?.invoke(position) ?: position) ?: return null
        return if (childId == View.NO_ID) item else item.findViewById(childId)
    }

    @JvmStatic
    fun clearCache() {
        listRef = null
        offset = null
        childId = View.NO_ID
    }
}

/**
 * 预览目标: the single image view a preview opened from.
 */
object SingleTargetViewCache {
    private var viewRef: WeakReference<View>? = null

    @JvmStatic
    fun cacheTargetView(view: View?) {
        viewRef = view?.let { WeakReference(it) }
    }

    @JvmStatic
    fun getCacheTargetView(): View? = viewRef?.get()

    @JvmStatic
    fun clearCache() {
        viewRef = null
    }
}
