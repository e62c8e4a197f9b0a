/*
 * Per-page state for the image pager. It holds the image url and key, and a reset flag that the
 * activity raises after the close animation. It also holds the loading indicator's visibility and
 * a background drawable taken from params.
 */
package com.zy.lss.base.widget.drag.image

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zy.lss.basehabit.extensions.drawable

import unnamed.BaseItemViewModel
import unnamed.bindingAction

class ImagePreviewItemViewModel(imagePreviewViewModel: ImagePreviewViewModel, entity: ImagePreviewEntity)
    : BaseItemViewModel<ImagePreviewViewModel>(imagePreviewViewModel) {

    val url = ObservableField<String>(entity.url)
    val key = ObservableField<String>(entity.urlKey)
    val reset = ObservableBoolean()
    val loadingVisibility = ObservableInt(View.VISIBLE)
    /**
     * Null when params are missing; otherwise it uses the drawable for params' backgroundResId.
     */
    val background = ObservableField<Drawable>(
            imagePreviewViewModel.params?.let { drawable(it.backgroundResId) })

    /**
     * A tap on the photo is handed to the parent view model's onBackPressed.
     */
    val onPhotoTapCommand = bindingAction { imagePreviewViewModel.onBackPressed() }
    /**
     * The loading indicator shows on start and hides on either success or failure.
     */
    val onLoadSuccessCommand = bindingAction { loadingVisibility.set(View.GONE) }
    val onLoadStartCommand = bindingAction { loadingVisibility.set(View.VISIBLE) }
    val onLoadFailedCommand = bindingAction { loadingVisibility.set(View.GONE) }

}
