/*
 * Default methods build footer view factories for three states, returning a new instance on each
 * call; implementers may override any of them.
 */
package unnamed

interface LoadMoreFooterFactory {

    fun createLoadingFooter(): ItemViewFactory = LoadingFooterView()

    fun createNoMoreFooter(): ItemViewFactory = NoMoreFooterView()

    fun createLoadFailedFooter(): ItemViewFactory = FailedFooterHolder()

}
