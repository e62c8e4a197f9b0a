/*
 * Loads the images of one course resource into a bound list and builds the reference record used
 * when asking a question about it. Construction starts the load, and onReloadPressed runs it
 * again. The resource id comes from data, or from referInfoVO when data or its id is null. The
 * state is set to -2 before the request, then to -1 or to a no-material empty state afterwards.
 * onApiSuccess fires once the items have been added.
 */
package com.zy.lss.course.ui.viewModel.resource

import androidx.databinding.ObservableArrayList

import com.zy.lss.base.entity.CourseResourceItemInfoEntity
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.model.CourseInfoModel
import com.zy.lss.base.R as BaseR

import unnamed.BR
import unnamed.CourseImage
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.ResourceHelper

class CourseResourceDetailImageListViewModel(
    val data: CourseResourceItemInfoEntity?,
    private val referInfoVO: ReferInfoSaveVOEntity?
) :
    BaseViewModel<CourseInfoModel>() {
    val uiEvent: UIChangeEvent by lazy {
        UIChangeEvent()
    }

    val items = ObservableArrayList<CourseImage>()

    val itemBinding =
        ItemBinding.of<CourseImage>(BR.viewModel, R.layout.course_resource_detail_image_list_item_layout)

    init {
        initData()
    }

    /**
     * Cuts the URL at its last slash and appends ".o", so "a/b/c.png" becomes "a/b.o"; a null
     * input returns null.
     */
    private fun createMailUrl(reportUrl: String?): String? {
        reportUrl ?: return null
        val mUrl = reportUrl.substring(0, reportUrl.lastIndexOf("/"))
        return "$mUrl.o"
    }

    private fun initData() {
        defaultLaunch {
            mStateModel.setEmptyState(-2)
            val detailRespEntity = model.getResourceDetail(data?.resourceId ?: referInfoVO?.resId)
            // When urls is null nothing is added, but onApiSuccess below still fires.
            items.addAll(detailRespEntity.urls?.map { CourseImage(it) } ?: listOf())
            uiEvent.onApiSuccess.call()
            if (detailRespEntity.urls.isNullOrEmpty()) {
                mStateModel.setEmptyState(
                    11111,
                    string(BaseR.string.base_empty_state_no_material),
                    null,
                    BaseR.drawable.icon_default_no_material
                )
            } else {
                mStateModel.setEmptyState(-1)
            }
        }
    }

    /**
     * A passed referInfoVO is changed in place, with both of its URLs run through
     * subReferInfoUrlHost, and then returned. Otherwise a new type-1 record is built from the
     * first image URL, with a mail URL that createMailUrl derives from it.
     */
    fun createAskQuestion(): ReferInfoSaveVOEntity? {
        referInfoVO?.run {
            url = ResourceHelper.subReferInfoUrlHost(url)
            mailUrl = ResourceHelper.subReferInfoUrlHost(mailUrl)
            return this
        }

        val url = ResourceHelper.subReferInfoUrlHost(items.firstOrNull()?.url)
        return ReferInfoSaveVOEntity(
            data?.resourceName,
            1,
            url,
            createMailUrl(url),
            data?.resourceId,
            data?.resourceSuffix
        )
    }

    override fun onReloadPressed() {
        super.onReloadPressed()
        initData()
    }

    class UIChangeEvent {
        val onApiSuccess = SingleLiveEvent<Unit>()
    }
}
