/*
 * Loads one post's detail by its theme id and turns the response into a fixed-order list of rows:
 * an author header, the content, an optional teacher-reply group and an all-replies group, each
 * bound to its own layout. The post's reply count, like count and liked flag live in observables;
 * liking and replying update them in place without reloading the list. One-shot screen actions
 * such as image previews, send success and scrolling to the replies go through the SingleLiveEvent
 * fields of uiEvent. Paging and pull-to-refresh are switched off in init before loadInit, so
 * loading reports a single page. Liking and deleting post a CoursePostRefreshEvent on the bus so
 * other screens can re-sync.
 */
package com.zy.lss.course.ui.viewModel.post

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.entity.CoursePostRefreshEvent
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CoursePostDetailRespEntity
import com.zy.lss.course.repository.entity.CourseReplyCommentReqEntity
import com.zy.lss.course.repository.entity.IS_ZAN
import com.zy.lss.course.repository.model.CourseModel
import unnamed.AppSession
import unnamed.BR
import unnamed.BindingCommand
import unnamed.BindingCommands
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LiveEventBus
import unnamed.LoadCallback
import unnamed.Logger
import unnamed.PostDetailItem
import unnamed.toast

/**
 * @desc: 版块详情
 */
class CoursePostDetailViewModel(val themeId: String) : BaseListViewModel<CourseModel, Any>() {

    /**
     * Recomputed in initItemAndData on each load.
     */
    var isOwner = false
    var themeOwnerId: String? = null
    val uiEvent by lazy { UiChangeEvent() }
    class UiChangeEvent {
        //点击图片预览
        val previewImageEvent = SingleLiveEvent<ImagePreviewParams>()

        //点击回复图片预览
        val previewReplayImageEvent = SingleLiveEvent<ImagePreviewParams>()
        //发送成功
        val sendSuccess = SingleLiveEvent<Unit>()
        //回复评论
        val replyCommentEvent = SingleLiveEvent<CourseReplyCommentReqEntity>()
        //滚动到全部回复最顶端
        val scrollAllReplyTopEvent = SingleLiveEvent<Int>()
    }

    val replyNum = ObservableInt()
    val likeNum = ObservableInt()
    val isLike = ObservableBoolean(false)

    //用户id
    private val userId by lazy {
        // Read once on first use and then cached by lazy, so a later change of the session user is
        // not seen here.
        AppSession.userInfo?.id
    }

    //主题点赞
    private fun changeThemeLikeStatus() {
        // Optimistic toggle: the flag flips before the request, and lastNum keeps the old count so
        // both can be rolled back.
        val like = isLike.get()
        isLike.set(!like)
        val lastNum = likeNum.get()
        launch(
            {
                // Example: with 5 likes and not liked, isLike becomes true, likeNum becomes 6 and
                // addZan runs; if it returns false, likeNum goes back to 5 and isLike back to
                // false.
                val result = if (!isLike.get()) {
                    likeNum.set(lastNum - 1)
                    model.cancelZan(themeId)
                } else {
                    likeNum.set(lastNum + 1)
                    model.addZan(themeId)
                }
                if (!result) {
                    likeNum.set(lastNum)
                    isLike.set(!isLike.get())
                }
                // Posted after either a success or a rolled-back failure.
                LiveEventBus.get(CoursePostRefreshEvent::class.java).postValue(CoursePostRefreshEvent())
            },
            {
                // The error path makes the same rollback; likeNum is restored even if the
                // exception came before it was changed.
                likeNum.set(lastNum)
                isLike.set(!isLike.get())
            }
        )
    }

    /**
     * Every row type binds its object to the same BR.viewModel variable, so each layout must
     * declare that variable.
     */
    override fun getItemBinding(): ItemBinding<Any> =
        ItemBinding.of { itemBinding, _, item ->
            if (item is PostDetailItem) {
                itemBinding.set(
                    BR.viewModel,
                    R.layout.course_post_detail_user_info_item_layout
                )
            } else if (item is CoursePostDetailContentItemViewModel) {
                itemBinding.set(
                    BR.viewModel,
                    R.layout.course_post_detail_content_item_layout
                )
            } else if (item is CoursePostDetailTeacherReplyGroupItemViewModel) {
                itemBinding.set(
                    BR.viewModel,
                    R.layout.course_post_detail_teacher_reply_group_item_layout
                )
            } else if (item is CoursePostDetailAllReplyGroupItemViewModel) {
                itemBinding.set(
                    BR.viewModel,
                    R.layout.course_post_detail_all_reply_group_item_layout
                )
            }
        }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? =
        null

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> =
        object : DiffUtil.ItemCallback<Any>() {
            // Only header rows compare their data; the other row types are always treated as
            // unchanged, since their own contents are refreshed by calling loadData on them.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is PostDetailItem && newItem is PostDetailItem) {
                    oldItem.data == newItem.data
                } else if (oldItem is CoursePostDetailContentItemViewModel && newItem is CoursePostDetailContentItemViewModel) {
                    true
                } else if (oldItem is CoursePostDetailTeacherReplyGroupItemViewModel && newItem is CoursePostDetailTeacherReplyGroupItemViewModel) {
                    true
                } else if (oldItem is CoursePostDetailAllReplyGroupItemViewModel && newItem is CoursePostDetailAllReplyGroupItemViewModel) {
                    true
                } else {
                    false
                }
            }

            // Rows match by type alone, which holds because initItemAndData adds each type at most
            // once.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is PostDetailItem && newItem is PostDetailItem) {
                    true
                } else if (oldItem is CoursePostDetailContentItemViewModel && newItem is CoursePostDetailContentItemViewModel) {
                    true
                } else if (oldItem is CoursePostDetailTeacherReplyGroupItemViewModel && newItem is CoursePostDetailTeacherReplyGroupItemViewModel) {
                    true
                } else if (oldItem is CoursePostDetailAllReplyGroupItemViewModel && newItem is CoursePostDetailAllReplyGroupItemViewModel) {
                    true
                } else {
                    false
                }
            }

        }


    /**
     * Also sets the header observables; with no themeVO the counts become 0, isLike false and the
     * owner id null.
     */
    private fun initItemAndData(respEntity: CoursePostDetailRespEntity): List<Any> {
        replyNum.set(respEntity.themeVO?.commentNum ?: 0)
        likeNum.set(respEntity.themeVO?.zanNum ?: 0)
        isLike.set(respEntity.themeVO?.isZan == IS_ZAN)
        themeOwnerId = respEntity.themeVO?.userId

        // A missing or blank session user id is never an owner, even if the owner id is also null.
        isOwner = !userId.isNullOrBlank() && themeOwnerId == userId
        //帖子
        val list = ArrayList<Any>()
        list.add(PostDetailItem(respEntity.themeVO))
        list.add(
            CoursePostDetailContentItemViewModel(
                this,
                respEntity.themeVO
            )
        )
        // The teacher group is added only for a non-empty list, so findTeacherComment finds no
        // group to update when it was left out.
        respEntity.teacherComments?.let {
            if (it.isNotEmpty()) {
                list.add(
                    CoursePostDetailTeacherReplyGroupItemViewModel(
                        this,
                        respEntity.teacherComments
                    )
                )
            }
        }
        // The all-replies group is always added, even when studentComments is null, so sendReply
        // always has a target after a load.
        list.add(
            CoursePostDetailAllReplyGroupItemViewModel(
                this,
                respEntity.studentComments
            )
        )
        return list
    }

    /**
     * 滚动到全部回复最顶端
     */
    private fun scrollAllReplyTop() {
        // Gives -1 when no all-replies row is present, and that -1 is posted as it is.
        val position = items.indexOfFirst {
            it is CoursePostDetailAllReplyGroupItemViewModel
        }
        uiEvent.scrollAllReplyTopEvent.value = position
    }


    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<Any>) {
        launch(
            {
                val respEntity = model.getThemeDetail(themeId)
                val list = initItemAndData(respEntity)
                // The rows are delivered before the view count request, so a slow or failing count
                // never delays the screen.
                loadCallback.onSuccess(list, pageIndex, 1)
                //增加主题阅览量
                try {
                    // A failure is only logged; it never turns a finished load into a failure.
                    model.addWatchThemeNum(themeId)
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }, {
                loadCallback.onFailure(it)
            }
        )

    }

    val onLikeClick = BindingCommands.bindingAction {
        changeThemeLikeStatus()
    }

    //点击全部回复
    val onReplyClick = BindingCommands.bindingAction {
        scrollAllReplyTop()
    }


    val onSendClick: BindingCommand<CourseReplyCommentReqEntity> =
        BindingCommands.bindingConsumer { replyReqEntity ->
            sendReply(replyReqEntity)
        }

    init {
        // Must come before loadInit so the first load already runs with paging and refresh off.
        enableLoadMore.set(false)
        enableRefresh.set(false)
        loadInit()
    }

    private fun sendReply(replyReqEntity: CourseReplyCommentReqEntity) {
        // The id is set before the blank check, so even an ignored request object is changed.
        replyReqEntity.themeId = this.themeId
        val content = replyReqEntity.content
        if (content.isNullOrBlank()) {
            return
        }
        launch({
            showDialog()
            val addResult = model.addThemeReplyComment(replyReqEntity)
            if (addResult) {
                // After a successful add, the student comments are fetched again and passed to the
                // first all-replies group; replyNum is taken from that response, not counted
                // locally.
                val replyComment = model.findStudentComment(themeId)
                val replyGroups = this@CoursePostDetailViewModel.items.filterIsInstance<CoursePostDetailAllReplyGroupItemViewModel>()
                replyGroups.firstOrNull()?.loadData(replyComment)
                replyNum.set(replyComment.commentNum ?: 0)
                uiEvent.sendSuccess.call()
                "回复成功".toast()
            } else {
                "回复失败".toast()
            }
            // Dismissed in both the success and the failure branch, and in the error callback as
            // well, so the dialog never stays open.
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

    /**
     * 删除帖子
     */
    fun deletePost(){
        launch({
            showDialog()
            // The result is not checked; if the call throws, only the dialog is dismissed and the
            // screen stays open.
            model.deletePost(themeId)
            dismissDialog()
            // The refresh event is posted before finish so lists elsewhere drop the deleted post.
            LiveEventBus.get(CoursePostRefreshEvent::class.java).postValue(CoursePostRefreshEvent())
            finish()
        }, {
            dismissDialog()
        })
    }

    /**
     * 查询老师回复
     */
    fun findTeacherComment(){
        launch({
            showDialog()
            val teacherComment = model.findTeacherComment(themeId)
            val teacherReplyGroups = this@CoursePostDetailViewModel.items.filterIsInstance<CoursePostDetailTeacherReplyGroupItemViewModel>()
            // A null result becomes an empty list, which clears the teacher group's contents.
            teacherReplyGroups.firstOrNull()?.loadData(teacherComment.orEmpty())
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

}
