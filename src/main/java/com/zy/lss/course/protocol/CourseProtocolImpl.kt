/*
 * Serves the mine and live-video modules by building course fragments on request and forwarding
 * image uploads and question posts to a single CourseModel. The fragment getters keep no state.
 * uploadFiles strips null entries from the upload results before it calls the success callback,
 * while errors go straight to the caller's handler.
 */
package com.zy.lss.course.protocol

import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.entity.ImgUrlSaveVOEntity
import com.zy.lss.course.repository.model.CourseModel
import com.zy.lss.course.ui.fragment.CourseFaqsPostFragment
import com.zy.lss.course.ui.fragment.CourseFaqsReplyFragment
import com.zy.lss.course.ui.fragment.CourseScoreFragment
import com.zy.lss.course.ui.fragment.resource.CourseResourceDetailsRightFragment
import com.zy.lss.live.protocol.VideoToCourseProtocol
import com.zy.lss.mine.protocol.MineToCourseProtocol
import com.zy.lss.upload.entity.ObsUploadResult

/**
 * 功能模块间调用，返回相关的fragment
 */
class CourseProtocolImpl : MineToCourseProtocol, VideoToCourseProtocol {

    /**
     * Created lazily on the first upload or question post, then shared by both.
     */
    private val courseModel: CourseModel by lazy { CourseModel() }

    /**
     * 获取课程学生问答 fragment
     */
    override fun getCourseFaqsPostFragment(): Fragment = CourseFaqsPostFragment()

    /**
     * 获取课程老师问答
     */
    override fun getCourseFaqsReplyFragment(): Fragment = CourseFaqsReplyFragment()

    /**
     * 获取当前课程的详情大图
     */
    override fun getResourceDetailImageFragment(resourceId: String): Fragment {
        // Delegates to the fragment's own factory, which receives the resource id.
        return CourseResourceDetailsRightFragment.getFragment(resourceId)
    }


    /**
     * 获取课程打分fragment
     */
    override fun getScoreFragment(scheduleId: String, showAll: Boolean): Fragment =
        CourseScoreFragment.getFragment(scheduleId, showAll)


    /**
     * 图片文件上传
     */
    override fun uploadFiles(
        imageMediaList: List<LocalMedia>,
        successResult: (List<ObsUploadResult>) -> Unit,
        errorResult: (Throwable) -> Unit
    ) = courseModel.uploadFiles(imageMediaList, { successResult(it.filterNotNull()) }, errorResult)


    /**
     * Passes null as postAskQuestionByCourse's third argument and returns its Boolean result
     * unchanged.
     */
    override suspend fun postAskQuestion(
        title: String,
        content: String,
        imgList: List<ImgUrlSaveVOEntity>,
    ): Boolean =
        courseModel.postAskQuestionByCourse(title, content, null, imgList)

}
