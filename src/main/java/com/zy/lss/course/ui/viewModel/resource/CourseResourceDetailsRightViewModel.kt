/*
 * Shows the images of one resource, fetched by id, in a bound list with loading, empty and content
 * states. Nothing loads until a caller invokes initData, and onReloadPressed runs it again.
 */
package com.zy.lss.course.ui.viewModel.resource

import androidx.databinding.ObservableArrayList

import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.model.CourseInfoModel
import com.zy.lss.base.R as BaseR

import unnamed.BR
import unnamed.CourseImage
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CourseResourceDetailsRightViewModel constructor(private val resourceId: String?) :
    BaseViewModel<CourseInfoModel>() {
    val items = ObservableArrayList<CourseImage>()

    val itemBinding =
        ItemBinding.of<CourseImage>(BR.viewModel, R.layout.course_resource_detail_image_list_item_layout)

    fun initData() {
        defaultLaunch {
            // Set to -2 before the request. Afterwards it becomes -1 when URLs exist, or 11111
            // with the no-material text and icon when the list is null or empty.
            mStateModel.setEmptyState(-2)
            val detailRespEntity = model.getResourceDetail(resourceId)
            // A null urls list maps to an empty list, so nothing is added.
            items.addAll(detailRespEntity.urls?.map { CourseImage(it) } ?: listOf())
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


    override fun onReloadPressed() {
        super.onReloadPressed()
        initData()
    }
}
