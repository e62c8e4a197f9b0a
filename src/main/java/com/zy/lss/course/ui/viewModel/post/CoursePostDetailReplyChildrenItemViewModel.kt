/*
 * Backs one row of a course post's reply list with data-binding fields built from a single
 * CourseReplyComment, and turns taps into work on the parent CoursePostDetailViewModel. Like and
 * dislike taps update the count and selectors at once, then call the model, and roll both back to
 * the pre-tap state if the call returns false or the error lambda runs. Adoption runs only from a
 * main reply while the parent reports isOwner. Reply, report and image taps are handed to the
 * parent's uiEvent values or the course navigator, with image positions tracked in
 * previewEntities.
 */
package com.zy.lss.course.ui.viewModel.post

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.CoursePostReplyLikeRefreshEvent
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.base.extensions.formatReply
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.base.widget.drag.image.ImagePreviewEntity
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseReplyComment
import com.zy.lss.course.repository.entity.CourseReplyCommentReqEntity
import unnamed.BR
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.EventBus
import unnamed.ImageOptionsBuilder
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CoursePostDetailReplyChildrenItemViewModel(
    val viewModel: CoursePostDetailViewModel,
    val data: CourseReplyComment,
    private val isMainReply: Boolean,
    private val replyIndex: Int = 0
) {
    /** 0：未点赞，1：点赞，2：反对* */
    private var likeState: Int = 0
    /**
     * Null zanNum starts at 0; afterwards the count changes only locally through changeLikeNum and
     * is never reloaded from data.
     */
    private var likeCount: Int = data.zanNum ?: 0

    val isTeacherAdoptVis = ObservableInt(View.GONE)
    val adoptBtnVisibility = ObservableInt(View.GONE)
    val onAdoptBtnClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        handleAdopt()
    }

    val userProfilePhoto = ImageOptionsBuilder()
        .setImageUrl(data.userIcon)
        .setImagePlaceholder(BaseR.drawable.icon_placeholder_avatar)
        .build()

    val userName: ObservableField<String> =
        ObservableField(data.userName)

    val content: ObservableField<String> =
        ObservableField(data.content)

    val postTime: ObservableField<String> =
        ObservableField(
            data.ctime?.let {
                it.formatPostTime()
            }
        )

    val floorOwnerVis = ObservableInt(View.GONE)

    /**
     * Only nested replies show a floor label; a main reply hides it.
     */
    val floorTextVis = ObservableInt(if (isMainReply) View.GONE else View.VISIBLE)

    val floorText: ObservableField<String> =
        ObservableField(
            string(R.string.course_floor_placeholder, (data.seq ?: 0))
        )

    val likeNum: ObservableField<String> =
        ObservableField(
            likeCount.formatReply(false)
        )

    /**
     * Null parts would appear as "null" here, but init hides this text unless both replyUserName
     * and replyContent are non-blank.
     */
    val replyReference: ObservableField<String> =
        ObservableField("回复${data.replyUserName}: ${data.replyContent}")

    val replyVisibility: ObservableInt =
        ObservableInt(View.GONE)



    /** 图片集 */
    val items:ObservableArrayList<CoursePostDetailContentImageItemViewModel> = ObservableArrayList()
    val itemBinding:ItemBinding<CoursePostDetailContentImageItemViewModel> = ItemBinding.of<CoursePostDetailContentImageItemViewModel>(
        BR.viewModel, R.layout.course_post_detail_content_image_item_layout
    )
    /**
     * Holds only pictures with a non-empty url, so an image's index counts kept pictures; for
     * pictures [a, "", b], b gets index 1, not 2.
     */
    private val previewEntities: MutableList<ImagePreviewEntity> = mutableListOf()

    val onReportClick: BindingCommand<Unit> =
        BindingCommands.bindingAction {
            // Reports need a non-blank themeId; otherwise the tap does nothing.
            if (!data.themeId.isNullOrBlank()){
                NavigatorManager.courseNavigator.startCourseReportPostActivity(data.themeId, data.id)
            }
        }

    val likeSelector = ObservableBoolean(false)
    val disLikeSelector = ObservableBoolean(false)

    val onLikeClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        operationComment(1)
    }

    val onDisLikeClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        operationComment(2)
    }

    val onReplyClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        val replyEntity =
            CourseReplyCommentReqEntity(
                replyCommentId = data.id,
                replyContent = data.content,
                replyUserName = data.userName,
                replyUserId = data.userId
            )
        // The parent reads this value to start a reply aimed at this comment's id, content and
        // author.
        viewModel.uiEvent.replyCommentEvent.value = replyEntity
    }


    init {
        if (data.replyContent.isNullOrBlank()){
            replyVisibility.set(View.GONE)
        }else {
            if (data.replyUserName.isNullOrBlank()){
                replyVisibility.set(View.GONE)
            }else {
                replyVisibility.set(View.VISIBLE)
            }
        }

        // A null state counts as "0", and a non-numeric one falls back to 0.
        val state: Int = try {
            (data.state?:"0").toInt()
        } catch (e: Exception) {
            0
        }

        // Marks a nested reply written by the theme owner; a null userId never matches.
        floorOwnerVis.set(if(!isMainReply && data.userId != null && data.userId == viewModel.themeOwnerId) View.VISIBLE else View.GONE)

        //设置图片集合数据
        data.pictures?.forEachIndexed { index, imgUrlVOEntity ->
            if (!imgUrlVOEntity.url.isNullOrEmpty()){
                previewEntities.add(ImagePreviewEntity(imgUrlVOEntity.url))
                items.add(
                    CoursePostDetailContentImageItemViewModel(imgUrlVOEntity, previewEntities.lastIndex){
                        onImageClick(it)
                    }
                )
            }
        }

        // likeState is still 0 here, so a parsed state of 0 takes initState's early return, which
        // clears both selectors as well.
        initState(state)
        changeAdoptIconStatus()
    }

    private fun changeAdoptIconStatus(){
        // An adopt value of "Y" marks this reply as adopted. The adopt button shows only on an
        // unadopted main reply when viewModel.isOwner is true.
        isTeacherAdoptVis.set(if(isMainReply && data.adopt == "Y") View.VISIBLE else View.GONE)
        adoptBtnVisibility.set(if( isMainReply && data.adopt != "Y" && viewModel.isOwner) View.VISIBLE else View.GONE)
    }

    /**
     * Reads the old likeState, so it must run before initState. Leaving a like subtracts one;
     * moving to a like adds one. With count 5: liked then like again gives 4, disliked then like
     * gives 6, neutral then dislike stays 5.
     */
    private fun changeLikeNum(state: Int) {
        when {
            this.likeState == 1 -> {
                this.likeCount--
            }
            state == 1 -> {
                this.likeCount++
            }
        }
        this.likeNum.set(this.likeCount.formatReply(false))
    }

    /** 采纳 */
    private fun handleAdopt(){
        // Adoption is possible only from a main reply while viewModel.isOwner is true.
        isMainReply.takeIf { it && viewModel.isOwner }
            ?.let {
                // The second lambda also dismisses the dialog, so the dialog closes on that path
                // too.
                viewModel.launch({
                    viewModel.showDialog()
                    val result = viewModel.model.adoptComment(data.themeId, data.id, data.userId, viewModel.themeOwnerId)
                    if (result){
                        // Only the parent's findTeacherComment is called; this item's adopt icon
                        // and button are not updated here.
                        viewModel.findTeacherComment()
                    }
                    viewModel.dismissDialog()
                }, {
                    viewModel.dismissDialog()
                })
            }
    }

    private fun initState(state: Int){
        // Tapping the current choice again toggles it off, so likeState goes back to 0.
        if (this.likeState == state) {
            likeSelector.set(false)
            disLikeSelector.set(false)
            this.likeState = 0
            return
        }
        when (state) {
            0 -> {
                likeSelector.set(false)
                disLikeSelector.set(false)
            }
            1 -> {
                likeSelector.set(true)
                disLikeSelector.set(false)
            }
            2 -> {
                likeSelector.set(false)
                disLikeSelector.set(true)
            }
        }
        this.likeState = state
    }

    //点击图片
    private fun onImageClick(model: CoursePostDetailContentImageItemViewModel){
        // Passes the full previewEntities list, with current as the tapped image's index and
        // replyIndex (default 0) as the list row.
        viewModel.uiEvent.previewReplayImageEvent.value = ImagePreviewParams(
            imageList = previewEntities,
            callWithRecyclerView = true,
            current = model.index,
            closeWithTargetBitmap = true,
            indexOfRecycleView = replyIndex
        )
    }

    /** 回复操作  state： 1：点赞，2：反对*/
    private fun operationComment(state: Int) {
        // Captured before the optimistic update so a rollback can restore it. Trace: neutral with
        // count 5, tap like gives 6 and likeState 1; on failure changeLikeNum(0) sees likeState 1
        // and gives 5, then initState(0) resets to neutral.
        val tmpState = likeState
        viewModel.launch({
            changeLikeNum(state)
            initState(state)

            // A false result takes the rollback branch, whose let yields a non-null Unit, so the
            // elvis branch runs only when the result is true.
            viewModel.model.operationComment(data.themeId, data.id, data.userId, state.toString())
                .takeIf { !it }
                ?.let {
                    changeLikeNum(tmpState)
                    initState(tmpState)
                }
                ?:let {
                    //操作成功时发送点赞刷新事件
                    EventBus.bus.get(CoursePostReplyLikeRefreshEvent::class.java)
                        .postValue(
                            CoursePostReplyLikeRefreshEvent(
                            )
                        )
                }
        }, {
            // The error lambda applies the same rollback to the state captured before the tap.
            changeLikeNum(tmpState)
            initState(tmpState)
        })
    }
}
