/*
 * Keeps two single-choice filter lists for a RecyclerView and reports the chosen pair through
 * selectAction. initView rebuilds both lists and highlights the first entry of each. Item clicks
 * come back through onFilter1ItemSelect or onFilter2ItemSelect. These move the highlight and,
 * after a short coroutine delay, pass the pair to selectAction via handleSelect. selectedFilter1
 * and selectedFilter2 hold the last recorded pair, and each list's click handler reads the other
 * list's value from them.
 */
package com.zy.lss.base.widget.filter

import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.base.R
import com.zy.lss.basehabit.extensions.safeLaunch
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import kotlinx.coroutines.delay
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.MainCoroutineScope

/**
 * 课表筛选框的viewModel
 */
class CourseFilterBoxViewModel {

  private var selectedFilter1: CourseFilterBaseItemEntity? = null

  private var selectedFilter2: CourseFilterBaseItemEntity? = null

  var selectAction: ((data: SelectItemCallbackEntity) -> Unit)? = null

  /**
   * Both identity and content are judged only by equality of the wrapped data entry.
   */
  val filter1Items =
    DiffObservableArrayList<CourseFilterItemViewModel>(object : DiffUtil.ItemCallback<CourseFilterItemViewModel>() {
      override fun areItemsTheSame(oldItem: CourseFilterItemViewModel, newItem: CourseFilterItemViewModel): Boolean {
        return oldItem.data == newItem.data
      }

      override fun areContentsTheSame(oldItem: CourseFilterItemViewModel, newItem: CourseFilterItemViewModel): Boolean {
        return (oldItem.data == newItem.data)
      }
    })
  val filter2Items =
    DiffObservableArrayList<CourseFilterItemViewModel>(object : DiffUtil.ItemCallback<CourseFilterItemViewModel>() {
      override fun areItemsTheSame(oldItem: CourseFilterItemViewModel, newItem: CourseFilterItemViewModel): Boolean {
        return oldItem.data == newItem.data
      }

      override fun areContentsTheSame(oldItem: CourseFilterItemViewModel, newItem: CourseFilterItemViewModel): Boolean {
        return (oldItem.data == newItem.data)
      }
    })
  val itemBinding = ItemBinding.of<CourseFilterItemViewModel>(BR.viewModel, R.layout.course_list_filter_course_item_layout)

  /**
   * 通过一级筛选数据和二级筛选数据来初始化recyclerView
   */
  fun initView(entity: CourseFilterDateEntity?) {
    // A null entity leaves the current lists and selection untouched.
    if (entity == null) return

    filter1Items.clear()
    filter2Items.clear()
    // Reset before submitting so an empty list leaves its selection null rather than a stale
    // entry.
    selectedFilter1 = null
    selectedFilter2 = null
    filter1Items.submit(entity.filterList1.mapIndexed { i, it ->
      CourseFilterItemViewModel(it, ::onFilter1ItemSelect).apply {
        if (i == 0) {
          isSelect.set(true)
          selectedFilter1 = it
        }
      }
    }, false)
    filter2Items.submit(entity.filterList2.mapIndexed { i, it ->
      CourseFilterItemViewModel(it, ::onFilter2ItemSelect).apply {
        if (i == 0) {
          isSelect.set(true)
          selectedFilter2 = it
        }
      }
    }, false)

    // With callbackInFirst, the first entries are reported at once: lists [A, B] and [X] report
    // (A, X), and an empty second list reports (A, null).
    if (entity.callbackInFirst)
      selectAction?.invoke(handleSelect(selectedFilter1, selectedFilter2))

  }

  /**
   * Records the pair as the current selection. It only runs when selectAction is set, because the
   * safe call skips evaluating its argument otherwise.
   */
  private fun handleSelect(
    selectedFilter1: CourseFilterBaseItemEntity?,
    selectedFilter2: CourseFilterBaseItemEntity?,
  ): SelectItemCallbackEntity {
    this.selectedFilter1 = selectedFilter1
    this.selectedFilter2 = selectedFilter2
    return SelectItemCallbackEntity(selectedFilter1, selectedFilter2)
  }

  private fun onFilter1ItemSelect(model: CourseFilterItemViewModel) {
    val s = filter1Items.firstOrNull { it.isSelect.get() }
    if (s != model) {
      s?.isSelect?.set(false)
      model.isSelect.set(true)
    }
    // 延迟50ms后回调选中结果
    MainCoroutineScope.safeLaunch({
      // selectedFilter2 is read after the delay, so it reflects the latest recorded value.
      delay(50)
      (selectAction?.invoke(handleSelect(model.data, selectedFilter2)))
    })
  }

  private fun onFilter2ItemSelect(model: CourseFilterItemViewModel) {
    val s = filter2Items.firstOrNull { it.isSelect.get() }
    if (s != model) {
      s?.isSelect?.set(false)
      model.isSelect.set(true)
    }
    // 延迟50ms后回调选中结果
    MainCoroutineScope.safeLaunch({
      delay(50)
      // A second-list click reports nothing while no first-list entry is recorded, for example
      // after initView on an empty first list.
      if (selectedFilter1 != null)
        selectAction?.invoke(handleSelect(selectedFilter1, model.data))
    })
  }
}
