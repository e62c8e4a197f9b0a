/*
 * Drives a paged review of submitted homework answers. Questions from the detail entity are
 * regrouped by their type's seq and wrapped in one child view model per supported type, each
 * paired with the user's answer by question id, then submitted to the pager list `items`. In
 * error-only mode `items` holds only questions not marked right. Jumping to a hidden question
 * temporarily inserts it in position order as `tmpItem`, and it is removed once the pager settles
 * on another page. `currentItem` is the shared pager index, and `changeBottomUI` derives the
 * button states and page label from it.
 */
package com.zy.lss.homework.ui.viewModel.homework

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.entity.QuesType
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.homework.R
import com.zy.lss.homework.repository.entity.HomeworkDetailsWorkAnswerSheetEntity
import com.zy.lss.homework.repository.entity.TopicGroupEntity
import com.zy.lss.homework.repository.mode.HomeworkModel
import com.zy.lss.homework.ui.activity.homework.HomeWorkAnswerSheetActivity
import kotlinx.coroutines.delay
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.BR
import unnamed.CourseAnswerChildViewModel
import unnamed.HomeworkQuestionItem
import unnamed.HtmlUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.JudgeQuestionViewModel
import unnamed.MultipleChoiceItemViewModel
import unnamed.PageScrollEvent
import kotlin.math.max
import kotlin.math.min

class HomeworkAnswerAnalysisViewModel(
    val data: HomeworkDetailEntity?,
    userResult: ArrayList<HomeworkSubmitAnswerEntity>?,
    //true 表示显示错题，false 表示显示所有题
    private val onlyShowError: Boolean,
) : BaseViewModel<HomeworkModel>() {

    /** 临时存储其他位置的题目信息 */
    private var tmpItem: CourseAnswerChildViewModel? = null

    /**
     * 用户数据,以id作为key
     */
    private val userAnsMap = mutableMapOf<String, HomeworkSubmitAnswerEntity>()


    /** 页码 */
    val numObs = ObservableField<String>()

    /** 上一页按钮可用 */
    val previousBtnEnable = ObservableBoolean(false)

    /** 下一页按钮可用 */
    val nextBtnEnable = ObservableBoolean(true)



    val onPreviousClick: BindingCommand<Unit> =
        BindingCommands.bindingAction {
            // Clamped at 0, so pressing previous on the first page keeps index 0.
            currentItem.set(max(currentItem.get() - 1, 0),)
        }

    val onNextClick: BindingCommand<Unit> =
        BindingCommands.bindingAction {
            // Clamped to the last index, so with 5 items pressing next on index 4 keeps 4.
            currentItem.set(min(currentItem.get() + 1, items.size - 1))

        }


    val onNumClick: BindingCommand<Unit> =
        BindingCommands.bindingAction {

            // The answer sheet is built from `itemList`, so it lists every question even in
            // error-only mode.
            val entity = createCourseDetailsWorkAnswerSheetEntity()
            HomeWorkAnswerSheetActivity.start(HomeWorkAnswerSheetActivity.TYPE_ANSWER_SHEET, entity)
        }

    /**问题 */
    val items: DiffObservableArrayList<CourseAnswerChildViewModel> = DiffObservableArrayList(
        itemCallback = object : DiffUtil.ItemCallback<CourseAnswerChildViewModel>() {
            override fun areItemsTheSame(
                oldItem: CourseAnswerChildViewModel,
                newItem: CourseAnswerChildViewModel,
            ): Boolean {
                // Both identity and contents compare the wrapped question entity, so an item
                // holding an equal entity is treated as unchanged.
                return oldItem.data == newItem.data
            }

            override fun areContentsTheSame(
                oldItem: CourseAnswerChildViewModel,
                newItem: CourseAnswerChildViewModel,
            ): Boolean {
                return oldItem.data == newItem.data
            }
        }
    )

    val itemBinding: ItemBinding<CourseAnswerChildViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.homework_answer_question_item_layout)

    /** 滑动到指定位置 */
    val currentItem: ObservableInt = ObservableInt(0)


    /** 页面选中的时候，调用此方法 */
    val onPageSelected: BindingCommand<Int> = BindingCommands.bindingConsumer { position: Int ->
        currentItem.set(position)
        changeBottomUI(position)
    }


    /** 滑动状态改变调用，本应用中使用来监听当左右滑动列表的时候，外部跳到其他位置的题目时，
     * 需要直接移除掉此位置的上一个显示对象(插入的观察者)*/
    val onPageScrollStateChanged: BindingCommand<PageScrollEvent> = BindingCommands.bindingConsumer {
        val item = tmpItem
        // Acts only when the pager is idle on a page other than the inserted item; while the user
        // stays on that item it is kept.
        if (it.state == ViewPager2.SCROLL_STATE_IDLE && item != null && items.indexOf(item) != it.index) {
            val removeIndex = items.indexOf(item)
            val shownIndex = it.index
            tmpItem = null
            // Both indexes are captured and `tmpItem` is cleared first, then the removal runs in a
            // coroutine after a 1 ms delay instead of inside the scroll callback.
            launch({
                //延迟后再删除临时插入的题目
                delay(1)
                items.removeAt(removeIndex)
                // Removing an item before the shown page shifts that page left: tmp at 2 and shown
                // 5 gives 4, while tmp at 6 and shown 3 stays 3.
                val newIndex = if (removeIndex < shownIndex) shownIndex - 1 else shownIndex
                currentItem.set(newIndex)
                changeBottomUI(newIndex)
            })

        }
    }

    /**
     * 刷新底部按钮状态和页码
     *
     * @param newIndex 当前显示的位置
     */
    internal fun changeBottomUI(newIndex: Int) {
        // Ignores out-of-range indexes, including any index on an empty list.
        if (items.size <= newIndex || items.isEmpty()) return
        previousBtnEnable.set(newIndex != 0)
        nextBtnEnable.set(newIndex != items.size - 1)
        // The label uses the item's full-list position and the full count, so in error-only mode
        // it can read "7/20" while only 3 items are listed.
        numObs.set("${items[newIndex].position + 1}/${itemList.size}")
    }

    /**
     * Returns null for types missing from `typeMap` or for codes other than "1", "2" and "3";
     * `initItemList` drops such questions. The answer may be null when the user has none for that
     * id.
     */
    private fun crateItem(entity: HomeworkQuestionEntity): CourseAnswerChildViewModel? {
        val typeEntity = typeMap[entity.type]
        if (typeEntity == null) {
            return null
        }

        val ans = userAnsMap[entity.id]
        return when (entity.type) {
            "1" -> HomeworkQuestionItem(entity, typeEntity, ans = ans)
            "2" -> MultipleChoiceItemViewModel(entity, typeEntity, ans = ans)
            "3" -> JudgeQuestionViewModel(entity, typeEntity, ans = ans)
            else -> null
        }
    }

    /** key 是题目的type编码 */
    private val typeMap = HashMap<String?, QuesType>()

    /** 所有题目 */
    private val itemList = mutableListOf<CourseAnswerChildViewModel>()

    /**
     * Builds one group per type code "1" to "3", with seq taken from `typeMap` (null if that type
     * is absent) and the total count from `itemList`.
     */
    private fun createCourseDetailsWorkAnswerSheetEntity(): HomeworkDetailsWorkAnswerSheetEntity {
        return HomeworkDetailsWorkAnswerSheetEntity(
            itemList.size,
            TopicGroupEntity(
                typeMap["1"]?.seq,
                "1",
                itemList.filter { it.typeEntity?.type == "1" }.map { it.topicEntity }
            ),
            TopicGroupEntity(
                typeMap["2"]?.seq,
                "2",
                itemList.filter { it.typeEntity?.type == "2" }.map { it.topicEntity }
            ),
            TopicGroupEntity(
                typeMap["3"]?.seq,
                "3",
                itemList.filter { it.typeEntity?.type == "3" }.map { it.topicEntity }
            )
        )
    }

    /**
     * Keeps `items` ordered by position. For positions [1, 4, 9]: fv 5 gives 2, fv 0 gives 0, and
     * fv 10 gives 3. Any exception, such as `first()` on an empty list, yields 0.
     */
    private fun getInsertIndex(fv: CourseAnswerChildViewModel): Int {
        return try {
            when {
                fv.position <= items.first().position -> 0
                fv.position > items.last().position -> items.size
                else -> {
                    items.indexOfFirst {
                        it.position > fv.position
                    }
                }
            }
        } catch (e: Exception) {
            //可能为空崩溃
            0
        }

    }

    private fun initData() {


        // With null data nothing is loaded; `typeMap` must be filled before `initItemList` because
        // `crateItem` reads it.
        val entity = data ?: return
        entity.quesTypeList?.forEach {
            typeMap[it.type] = it
        }
        itemList.clear()
        initItemList(entity)

        changeBottomUI(0)
    }


    private val realItemList = mutableListOf<CourseAnswerChildViewModel>()

    /**
     * Placed after the collections it fills, because property initializers and init blocks run top
     * to bottom. Entries with a null or empty id are skipped, and a repeated id keeps the last
     * entry.
     */
    init {
        userResult?.forEach {
            if (!it.id.isNullOrEmpty()) {
                userAnsMap[it.id!!] = it
            }
        }
        initData()
    }

    private fun initItemList(entity: HomeworkDetailEntity) {
        // Reorders `data.list` in place before the questions are wrapped.
        resetQuestionList()
        var index = 0
        entity.list?.forEach {
            val item = crateItem(it)
            if (item != null) {
                // Counts only kept questions, so positions run densely from 0 to n-1;
                // `scrollToIndexItem` depends on this to index `itemList`.
                item.position = index
                itemList.add(item)
                index++
            }
        }
        if (onlyShowError) {
            realItemList.clear()
            realItemList.addAll(itemList.filter {
                // Keeps questions with no answer and answers whose `isRight` is anything but "Y".
                !(it.ans?.isRight == "Y")
            })
        } else {

            realItemList.clear()
            realItemList.addAll(itemList)
        }

        items.submit(realItemList, false)
    }

    /**
     * 将题目数据按照题目类型重新排序
     */
    private fun resetQuestionList() {
        //题目类型顺序应该是按照type中的seq来最终确定顺序的
        val newList = arrayListOf<HomeworkQuestionEntity>()
        // Deduplicates types keeping the first occurrence, sorts them stably by seq, then appends
        // each type's questions. Types [B seq 2, A seq 1] yield A's questions, then B's. Questions
        // whose type is absent from `quesTypeList` are dropped.
        data?.quesTypeList?.run {
            val set = HashSet<String?>()
            val uniqueList = ArrayList<QuesType>()
            forEach { if (set.add(it.type)) uniqueList.add(it) }
            uniqueList.sortedWith(SeqComparator()).forEach { type ->
                data.list?.filter { it.type == type.type }?.let { list ->
                    newList.addAll(list)
                }
            }
        }
        // Replaces the contents of the shared entity's list itself.
        data?.list?.clear()
        data?.list?.addAll(newList)
    }

    /**
     * `index` is a full-list position, not an index into `items`.
     */
    private fun scrollToIndexItem(index: Int) {
        val fv = itemList[index]
        if (items.contains(fv)) {
            //如果存在于列表中，直接滚动
            currentItem.set(items.indexOf(fv))
        } else {
            //如果不存在于列表中，先插入到指定位置
            //如果tmpItem不为空，先将它从列表中移除
            tmpItem?.let {
                // The previous temporary item is removed first, so at most one extra question is
                // ever inserted.
                val removeIndex = items.indexOf(it)
                items.removeAt(removeIndex)
            }
            tmpItem = fv
            val indexInsert = getInsertIndex(fv)
            items.add(indexInsert, fv)

            launch({
                //延迟后再滚动到插入的题目
                delay(60)
                // The index is looked up after the 60 ms delay, so it reflects the list after the
                // insertion.
                currentItem.set(items.indexOf(fv))
            })

        }
    }

    /** 创建 问某某同学的问题备注 */
    fun createAskQuestion(): ReferInfoSaveVOEntity? {
        // Returns null when no question is shown.
        if (items.isEmpty()) return null
        val item = items[currentItem.get()]
        val htmlContent = item.data.content
        // Content containing an `<img` tag is summarized as "[图片]"; otherwise tags and line breaks
        // are stripped, and the result is prefixed with the item's type text.
        val content = if (htmlContent?.contains("<img") == true) "[图片]"
        else HtmlUtils.removeHtmlTagAndEnter(htmlContent)
        return ReferInfoSaveVOEntity(
            "${item.typeText.get()}：$content",
            6, item.data.id
        )
    }


    fun scrollToItem(index: Int) {
        if (items.isEmpty())return
        // When all questions are shown, list index equals full-list position; error-only mode must
        // locate or insert the item first.
        if (!onlyShowError) {
            currentItem.set(index)
        } else {
            scrollToIndexItem(index)
        }
    }
}
