/*
 * Backs one row of the course resource list. Its title, schedule line, type label and suffix icon
 * are fixed from the entity at construction, and a click is routed by resource type. Type "1" with
 * a document suffix opens the image-list detail screen directly. Type "9" with a document suffix
 * and a non-blank id asks the parent list view model to load details. Every other case shows a
 * toast telling the user to open the resource on a PC.
 */
package com.zy.lss.course.ui.viewModel.resource

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.zy.lss.base.R
import com.zy.lss.base.entity.CourseResourceItemInfoEntity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.ui.activity.resource.CourseResourceDetailImageListActivity

import unnamed.BindingCommands
import unnamed.ResourceHelper
import unnamed.ToastHelper

class CourseResourceListItemViewModel constructor(
    val viewModel: CourseResourceListViewModel,
    val data: CourseResourceItemInfoEntity
) {
    val title = ObservableField<String>(data.resourceName)
    /**
     * A null scheduleName is formatted as an empty string.
     */
    val courseOwner =
        ObservableField<String>(string(R.string.course_resource_owner_schedule_name, data.scheduleName ?: ""))

    val otherDesc = ObservableField<String>(createDesc())

    val icon = ObservableField<Drawable>(ResourceHelper.getResIcon(data.resourceSuffix))

    val onItemClick = BindingCommands.bindingAction {
        startDetailActivity()
    }

    /**
     * Type "1" gets the teaching-materials label, and every other type, null included, gets the
     * appendix label.
     */
    private fun createDesc(): String {
        return buildString {
            if (data.resourceType == "1") {
                append(string(R.string.course_teaching_materials))
            } else {
                append(string(R.string.course_appendix))
            }
        }
    }

    /**
     * Matching uses exact string equality, so "PDF" or a null suffix does not match.
     */
    private val documentSuffixes = mutableListOf("pdf", "doc", "docx", "ppt", "pptx")

    private fun startDetailActivity() {
        when (data.resourceType) {
            "1" -> {
                if (documentSuffixes.contains(data.resourceSuffix)) {
                    CourseResourceDetailImageListActivity.start(data)
                } else {
                    ToastHelper.showShort(string(R.string.course_open_resource_from_pc))
                }
            }
            "9" -> {
                // Both type "1" and type "9" need a document suffix. Type "9" also needs a
                // non-blank id before it hands off to the parent.
                if (documentSuffixes.contains(data.resourceSuffix) && data.id.isNullOrBlank().not()) {
                    viewModel.getResourceDetails(data)
                } else {
                    ToastHelper.showShort(string(R.string.course_open_resource_from_pc))
                }
            }
            else -> ToastHelper.showShort(string(R.string.course_open_resource_from_pc))
        }
    }
}
