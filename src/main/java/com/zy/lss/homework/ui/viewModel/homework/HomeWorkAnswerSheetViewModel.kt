/*
 * Builds the answer sheet or topic directory screen. sheetType picks the title and the two legend
 * entries. The entity's three topic groups are sorted by index and flattened into items: for each
 * non-empty group, a title row followed by one cell per topic. itemBinding picks a layout by item
 * class, and spanSizeLookup makes title rows wider than topic cells in the grid. Each topic cell
 * is given this view model's finish(), so a click on a cell also triggers it.
 */
package com.zy.lss.homework.ui.viewModel.homework

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.base.SpaceModel
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.homework.R
import com.zy.lss.homework.repository.entity.HomeworkDetailsWorkAnswerSheetEntity
import com.zy.lss.homework.repository.entity.TopicGroupEntity
import com.zy.lss.homework.ui.activity.homework.HomeWorkAnswerSheetActivity
import unnamed.HomeworkAnswerSheetTitleItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.BR
import unnamed.bindingAction

/**
 * TYPE_QUESTION_DIRECTORY shows the topic directory with the current/done legend, and
 * TYPE_ANSWER_SHEET shows the answer sheet with the correct/error legend. Any other value leaves the
 * title and legend unset. A null entity adds no items.
 */
class HomeWorkAnswerSheetViewModel(sheetType: Int?, entity: HomeworkDetailsWorkAnswerSheetEntity?) :
    BaseViewModel<SpaceModel>() {

    // 标题
    val title = ObservableField<String>()

    // 题目总数
    val topicTotal = ObservableField(
        String.format(
            string(R.string.homework_details_topic_num),
            entity?.total
        )
    )

    // 标识：第一个
    val identifyingFirstIcon = ObservableField<Drawable>()
    val identifyingFirstText = ObservableField<String>()

    // 标识：第二个
    val identifyingSecondIcon = ObservableField<Drawable>()
    val identifyingSecondText = ObservableField<String>()
   
    // 题目列表
    val items = DiffObservableArrayList<Any>(object : DiffUtil.ItemCallback<Any>() {
        // Any two titles, or any two topic cells, count as the same item, so the diff matches
        // entries by type only.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem is HomeworkAnswerSheetTitleItemViewModel && newItem is HomeworkAnswerSheetTitleItemViewModel)
                    || (oldItem is HomeWorkAnswerSheetTopicItemViewModel && newItem is HomeWorkAnswerSheetTopicItemViewModel)
        }

        // Always false, so every matched item is treated as changed and rebound on each diff.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }
    })
    /**
     * Only these two item classes are ever added by init, so each item gets one of the two
     * layouts.
     */
    val itemBinding = ItemBinding.of<Any> { binding, i, item ->
        when (item) {
            is HomeworkAnswerSheetTitleItemViewModel -> {
                binding.set(BR.viewModel, R.layout.homework_answer_sheet_title_item) // 标题
            }
            is HomeWorkAnswerSheetTopicItemViewModel -> {
                binding.set(BR.viewModel, R.layout.homework_answer_sheet_topic_item) // 题目
            }
        }
    }
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(i: Int): Int {
            // A title takes 5 spans and a topic 1. With a five-span grid, a group of 12 topics
            // gives one title row and then rows of 5, 5 and 2 cells.
            return if (items[i] is HomeworkAnswerSheetTitleItemViewModel) 5 else 1 // 标题占5格，题目占1格
        }
    }

    val finishClick = bindingAction {
        finish()
    }

    /**
     * Entries are cast to TopicGroupEntity?, so a null group yields a null index. compareValues
     * places null before any non-null index, which puts absent groups first.
     */
    private class IndexComparator : Comparator<Any?> {
        override fun compare(first: Any?, second: Any?): Int {
            val firstIndex = (first as TopicGroupEntity?)?.index
            val secondIndex = (second as TopicGroupEntity?)?.index
            return compareValues(firstIndex, secondIndex)
        }
    }

    init {
        if (sheetType == HomeWorkAnswerSheetActivity.TYPE_QUESTION_DIRECTORY) {
            title.set(string(R.string.homework_details_topic_directory))

            identifyingFirstIcon.set(drawable(BaseR.drawable.shape_stroke_4b7dfd_circle))
            identifyingFirstText.set(string(R.string.homework_details_topic_current))

            identifyingSecondIcon.set(drawable(BaseR.drawable.shape_solid_4b7dfd_circle))
            identifyingSecondText.set(string(R.string.homework_details_topic_done))

        } else if (sheetType == HomeWorkAnswerSheetActivity.TYPE_ANSWER_SHEET) {
            title.set(string(R.string.homework_details_topic_answer_sheet))

            identifyingFirstIcon.set(drawable(BaseR.drawable.shape_solid_4b7dfd_circle))
            identifyingFirstText.set(string(R.string.homework_details_topic_answer_correct))

            identifyingSecondIcon.set(drawable(BaseR.drawable.shape_solid_fc665c_circle))
            identifyingSecondText.set(string(R.string.homework_details_topic_answer_error))
        }

        val singleSelectList = entity?.singleSelectList
        val multiSelectList = entity?.multiSelectList
        val judgeList = entity?.judgeList

        // The list always holds exactly three entries, nulls included, so the size check below
        // always passes and sorting always runs.
        val sortList: MutableList<TopicGroupEntity?> = ArrayList<TopicGroupEntity?>()
        sortList.add(singleSelectList)
        sortList.add(multiSelectList)
        sortList.add(judgeList)

        // 题型分组按index从小到大排序
        if (sortList.size > 1) {
            sortList.sortWith(IndexComparator())
        }

        for (t in sortList) {
            // The sorted order decides where each section appears. For example, indices single=2,
            // multi=1, judge=3 give the multi-select section, then single-select, then judge. A
            // null group has a null type, matches no branch and is skipped.
            when (t?.type) {
                "1" -> { // 单选
                    // A null or empty group adds nothing, so a title row never appears without
                    // topics. The title receives the group's size as its count.
                    if (!singleSelectList?.group.isNullOrEmpty()) {
                        val list = singleSelectList!!.group
                        items.add(HomeworkAnswerSheetTitleItemViewModel(
                            list!!.size,
                            string(R.string.homework_details_topic_single_select)))
                        items.addAll(list.map {
                            // The finish lambda captures this view model, so any cell's click
                            // calls finish() here after posting its index.
                            HomeWorkAnswerSheetTopicItemViewModel(
                                it,
                                finish = { finish() })
                        })
                    }
                }
                "2" -> { // 多选
                    // Same as the single-select branch, using the multi-select list and its title
                    // string.
                    if (!multiSelectList?.group.isNullOrEmpty()) {
                        val list = multiSelectList!!.group
                        items.add(HomeworkAnswerSheetTitleItemViewModel(
                            list!!.size,
                            string(R.string.homework_details_topic_multi_select)))
                        items.addAll(list.map {
                            HomeWorkAnswerSheetTopicItemViewModel(
                                it,
                                finish = { finish() })
                        })
                    }
                }
                "3" -> { // 判断
                    // Same as the single-select branch, using the judge list and its title string.
                    if (!judgeList?.group.isNullOrEmpty()) {
                        val list = judgeList!!.group
                        items.add(HomeworkAnswerSheetTitleItemViewModel(
                            list!!.size,
                            string(R.string.homework_details_topic_judge)))
                        items.addAll(list.map {
                            HomeWorkAnswerSheetTopicItemViewModel(
                                it,
                                finish = { finish() })
                        })
                    }
                }
            }
        }
    }
}
