/*
 * Consumes any string starting with closepage by finishing the view model's page and returning
 * true; other strings return false.
 */
package unnamed

import com.zy.lss.basehabit.base.BaseViewModel

class ClosePageInterceptor(viewModel: BaseViewModel<*>) : StringInterceptor {
  private val viewModel: BaseViewModel<*>

  init {
    this.viewModel = viewModel
  }

  override fun intercept(url: String): Boolean {
    if (url.startsWith("closepage")) {
      viewModel.finish()
      return true
    }
    return false
  }

  companion object
}
