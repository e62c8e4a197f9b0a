/*
 * Backs the contact-teacher dialog by building image-loading options for the given URL with a
 * square placeholder. It closes the dialog through the close binding action.
 */
package com.zy.lss.mine.ui.dialog.viewmodel

import com.zy.lss.basehabit.base.BaseDialogViewModel
import com.zy.lss.basehabit.base.SpaceModel
import unnamed.ImageOptionsBuilder
import unnamed.bindingAction

/**
 *<pre>
 * Description: 联系老师弹窗VM
 *<pre/>
 */
class MineContactTeacherDialogViewModel(imageUrl: String?) : BaseDialogViewModel<SpaceModel>() {

    val glideParams = ImageOptionsBuilder()
        .setImageUrl(imageUrl)
        .setImagePlaceholder(com.zy.lss.base.R.drawable.icon_placeholder_square)
        .build()

    /**
     * 关闭点击返回按钮点击
     */
    val onCloseClick = bindingAction {
        finish()
    }


}
