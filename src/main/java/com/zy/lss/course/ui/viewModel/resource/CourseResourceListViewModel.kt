/*
 * Builds a paged list of course resources plus a tip text with a clickable address. loadData
 * fetches one page through the model, wraps each record in an item view model that keeps a
 * reference back to this one, and hands the page and total page count to the LoadCallback. The tip
 * is shown only when the list holds items. Tapping the address span pushes
 * AppSession.pcDownloadUrl through showCopyDialogEvent, and getResourceDetails fetches one
 * resource and opens the document activity with it.
 */
package com.zy.lss.course.ui.viewModel.resource

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.binding.SpanBean
import com.zy.lss.base.entity.CourseResourceItemInfoEntity
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.base.R as BaseR
import com.zy.lss.course.repository.model.CourseInfoModel
import com.zy.lss.course.ui.activity.resource.CourseResourceDocumentDetailActivity
import unnamed.AppSession
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback

class CourseResourceListViewModel constructor(
    val classesId: String?,
    val planClassesId: String?,
    val scheduleId: String? = null
) : BaseListViewModel<CourseInfoModel, CourseResourceListItemViewModel>() {
    /**
     * Holds one-shot events for the view; showCopyDialogEvent carries the address to the view when
     * the span is tapped.
     */
    class UiChangeEvent {
        val showCopyDialogEvent = SingleLiveEvent<String>()
    }

    /**
     * Created on first access; the span click lambda reads it only when the span is tapped.
     */
    val uiEvent by lazy { UiChangeEvent() }

    //是否显示提示信息
    val tipVis = ObservableInt(View.GONE)

    //电脑端后台地址
    val pcAddress = ObservableField<String>()

    //电脑端后台地址
    val addressSpan = ObservableField<SpanBean>()

    /**
     * Runs during construction, so pcAddress and addressSpan are filled as soon as the view model
     * exists.
     */
    init {
        createPcAddressSpan()
    }

    private fun createPcAddressSpan() {
        val content = string(R.string.course_resource_tip)
        val url = string(R.string.course_resource_tip_url)
        // course_resource_tip is a format string whose placeholder receives the URL text.
        val fullText = String.format(
            content,
            url
        )
        // The span covers the URL inside the formatted text; for example, a URL at index 10 that
        // is 20 characters long gives a span from 10 to 30.
        val start = fullText.indexOf(url)
        // The visible text shows the string resource, but a click sends AppSession.pcDownloadUrl.
        val spanBean = SpanBean(
            start, start + url.length,
            color(BaseR.color.color_4B7DFD),
            null,
            { uiEvent.showCopyDialogEvent.value = AppSession.pcDownloadUrl })
        pcAddress.set(fullText)
        addressSpan.set(spanBean)
    }

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<CourseResourceListItemViewModel>) {
        launch({
            val data = model.getResourceList(
                pageIndex,
                classesId,
                scheduleId
            )
            // Null records count as an empty page, so onSuccess is still called.
            val dataList = data.records ?: emptyList()
            val dataV2 = arrayListOf<CourseResourceListItemViewModel>()
            dataList.forEach {
                dataV2.add(
                    CourseResourceListItemViewModel(
                        this@CourseResourceListViewModel,
                        it
                    )
                )
            }
            loadCallback.onSuccess(
                dataV2,
                pageIndex,
                data.pages
            )
            // Runs after the callback has received this page, so the tip follows the current item
            // list.
            if (this@CourseResourceListViewModel.items.isNotEmpty()) {
                tipVis.set(View.VISIBLE)
            } else {
                tipVis.set(View.GONE)
            }
        }, {
            // Errors go to the callback so the base list can show its failure handling.
            loadCallback.onFailure(it)
        })
    }

    /**
     * Shows a dialog, fetches the detail, and passes the first URL under "url" and the tapped
     * entity under "data". The dialog is dismissed on both success and failure.
     */
    fun getResourceDetails(data: CourseResourceItemInfoEntity) {
        launch({
            showDialog()
            val model = model.getResourceDetail(data.resourceId)
            val bundle = Bundle()
            bundle.putString(
                "url",
                (if (model.urls.isNullOrEmpty()) "" else model.urls?.get(0))
            )
            bundle.putParcelable(
                "data",
                data
            )
            startActivity(
                CourseResourceDocumentDetailActivity::class.java,
                bundle
            )
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

    /**
     * Both checks use equality of the entity, so an item counts as changed only when its data is
     * unequal.
     */
    override fun getDiffItemCallback() =
        object : DiffUtil.ItemCallback<CourseResourceListItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: CourseResourceListItemViewModel,
                newItem: CourseResourceListItemViewModel
            ): Boolean {
                return oldItem.data == newItem.data
            }

            override fun areContentsTheSame(
                oldItem: CourseResourceListItemViewModel,
                newItem: CourseResourceListItemViewModel
            ): Boolean {
                return oldItem.data == newItem.data
            }
        }

    override fun getItemBinding(): ItemBinding<CourseResourceListItemViewModel> =
        ItemBinding.of<CourseResourceListItemViewModel>(
            BR.viewModel,
            R.layout.course_resource_list_item_layout
        )

    /**
     * Empty lists show the no-material text and icon.
     */
    override fun showEmptyState() {
        mStateModel.setEmptyState(
            11111,
            string(BaseR.string.base_empty_state_no_material),
            null,
            BaseR.drawable.icon_default_no_material
        )
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null
}
