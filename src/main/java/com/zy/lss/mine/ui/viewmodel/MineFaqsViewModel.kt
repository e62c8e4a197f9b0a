/*
 * Supplies the FAQ screen title and a fixed list of two question strings, filled once at
 * construction for binding.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableArrayList
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.base.SpaceModel
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R

/**
 * @describe 常见问题页面
 *
 */
class MineFaqsViewModel : BaseViewModel<SpaceModel>() {
    val mDataList = ObservableArrayList<String>()

    init {
        //标题
        setTitleText(string(R.string.mine_faq_title))

        // The order of the adds is the list order.
        mDataList.add(string(R.string.mine_faq_post))
        mDataList.add(string(R.string.mine_faq_reply))
    }
}
