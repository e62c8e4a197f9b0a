package unnamed

import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList

/**
 * Answer of one page load: the items of [currentPage] of [totalPage] pages, or the failure.
 */
interface LoadCallback<ITEM> {
    fun onSuccess(items: List<ITEM>, currentPage: Int?, totalPage: Int?)

    fun onFailure(throwable: Throwable)
}

/** Loads page [pageIndex] (from 1) of a list. */
interface DataLoader<ITEM> {
    fun loadData(pageIndex: Int, loadCallback: LoadCallback<ITEM>)
}

/** A list loaded page by page. */
interface PagedItems<ITEM> {
    val items: DiffObservableArrayList<ITEM>
    val loadedPages: Int

    /** [refresh] loads the first page again, else the next one. */
    fun loadOnlineData(refresh: Boolean)

    fun noMore(): Boolean
}
