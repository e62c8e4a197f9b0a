/*
 * Backs the image pager. It builds one item view model per image in params, posts the starting
 * page, and keeps the "n/total" text and its visibility. The two updateIndicator overloads differ
 * by argument type: an Int sets the text and a Boolean sets the visibility.
 */
package com.zy.lss.base.widget.drag.image

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.zy.lss.base.R
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import com.zy.lss.basehabit.base.BaseViewModel

import unnamed.BR
import unnamed.BaseModel
import unnamed.BindingCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ImagePreviewViewModel(val params: ImagePreviewParams?) : BaseViewModel<BaseModel>() {

    val itemBinding: ItemBinding<ImagePreviewItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.widget_item_image_preview)
    /**
     * Empty when params or its image list is null.
     */
    val items: List<ImagePreviewItemViewModel> = params
            ?.imageList?.map { ImagePreviewItemViewModel(this, it) }
            ?: emptyList()
    val current = MutableLiveData<Int>()
    val indicatorText = ObservableField<String>()
    val indicatorVisibility = ObservableInt(View.VISIBLE)
    val onPageSelectCommand = BindingCommand<Int> { updateIndicator(it) }

    fun onCreate() {
        // For example, starting index 2 with 5 images posts 2, sets "3/5", and then shows the
        // indicator.
        val currentIndex = if (params != null) params.current else 0
        current.postValue(currentIndex)
        updateIndicator(currentIndex)
        updateIndicator(false)
    }

    fun updateIndicator(hide: Boolean) {
        // The indicator is shown only when not hidden and there is more than one image, so a
        // single image never shows "1/1".
        if (!hide && items.size > 1) indicatorVisibility.set(View.VISIBLE)
        else indicatorVisibility.set(View.GONE)
    }

    private fun updateIndicator(index : Int) {
        indicatorText.set("${index + 1}/${items.size}")
    }

}
