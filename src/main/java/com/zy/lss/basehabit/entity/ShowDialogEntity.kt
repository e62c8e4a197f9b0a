package com.zy.lss.basehabit.entity

import android.content.DialogInterface

/**
 * 可取消的加载框参数
 */
data class ShowDialogEntity(
    val title: String,
    val isCancelable: Boolean,
    val isCancelOutside: Boolean,
    val onCancelListener: DialogInterface.OnCancelListener?
)
