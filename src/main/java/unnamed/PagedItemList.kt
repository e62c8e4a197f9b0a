/*
 * Drives page-by-page loading into a diffing observable list. loadOnlineData requests page 1 on
 * refresh or the next page otherwise. The inner callback records the next and last page from each
 * response, submits the items and reports a result code through loadResult.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.basehabit.http.ResponseException
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList

/**
 *list 请求管理类
 */
class PagedItemList<ITEM> constructor(
    itemCallback: DiffUtil.ItemCallback<ITEM>,
    private val dataLoader: DataLoader<ITEM>,
    val loadResult: (code: Int) -> Unit,
) : PagedItems<ITEM> {

    override val items: DiffObservableArrayList<ITEM> = DiffObservableArrayList(itemCallback)
    private val callback = ListLoadCallback()
    /**
     * nextPage is one past the last loaded page, which is why loadedPages is nextPage - 1.
     */
    private var nextPage: Int = 1
    private var lastPage: Int = 1

    override val loadedPages: Int
        get() = nextPage - 1

    override fun loadOnlineData(refresh: Boolean) {
        if (refresh) {
            dataLoader.loadData(1, callback)
        } else {
            // coerceAtLeast(2) stops a load-more from requesting page 1 again, even before any
            // load has succeeded.
            dataLoader.loadData(nextPage.coerceAtLeast(2), callback)
        }
    }

    /**
     * For example, currentPage 3 with totalPage 3 gives nextPage 4 > 3, so no more pages remain. A
     * missing totalPage counts as 1.
     */
    override fun noMore(): Boolean = nextPage > lastPage

    inner class ListLoadCallback : LoadCallback<ITEM> {
        override fun onSuccess(items: List<ITEM>, currentPage: Int?, totalPage: Int?) {
            nextPage = (currentPage ?: 1) + 1
            lastPage = totalPage ?: 1
            // The flag is true only for pages after the first, and false for page 1 or a missing
            // page number.
            this@PagedItemList.items.submit(items, currentPage != null && currentPage > 1)
            // Success reports -1. A failure reports 22222 for a network-error ResponseException
            // and 33333 for every other failure.
            loadResult(-1)
        }

        override fun onFailure(throwable: Throwable) {
            if (throwable is ResponseException) {
                if (throwable.isNetworkError) {
                    loadResult(22222)
                } else {
                    loadResult(33333)
                }
            } else {
                loadResult(33333)
            }
        }
    }
}
