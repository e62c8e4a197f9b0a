/*
 * Wraps the Retrofit-created CourseApi for course features such as replies, posts, comments,
 * likes, reports, scores and class details. Each suspend method forwards its arguments to the
 * matching API call and passes the response through check() before returning it. The API service
 * is created once per model instance, on the first call that uses it. The only non-suspend method
 * is uploadFiles: it turns media items into path holders, uploads them inside a launched block and
 * reports the outcome through the caller's two callbacks.
 */
package com.zy.lss.course.repository.model

import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.entity.CourseAskQuestionReqEntity
import com.zy.lss.base.entity.ImgUrlSaveVOEntity
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.course.repository.entity.CourseAdditionalCourseRespEntity
import com.zy.lss.course.repository.entity.CourseClassesInfoEntity
import com.zy.lss.course.repository.entity.CourseCommentReportRespEntity
import com.zy.lss.course.repository.entity.CourseDetailsEntity
import com.zy.lss.course.repository.entity.CourseDetailsQuestionPostEntity
import com.zy.lss.course.repository.entity.CourseLearningReportEntity
import com.zy.lss.course.repository.entity.CoursePostDetailRespEntity
import com.zy.lss.course.repository.entity.CoursePostScoreReq
import com.zy.lss.course.repository.entity.CourseReplyCommentReqEntity
import com.zy.lss.course.repository.entity.CourseReplyList
import com.zy.lss.course.repository.entity.CourseServiceEntity
import com.zy.lss.upload.FileUploadManager
import com.zy.lss.upload.entity.ObsUploadResult
import unnamed.BaseModel
import unnamed.CourseApi
import unnamed.FilePathHolder

class CourseModel : BaseModel() {

    /**
     * Created on first use and then reused by every method on this instance, all through the
     * client that RetrofitClient.getInstance() returns.
     */
    private val service by lazy {
        RetrofitClient.getInstance().create(CourseApi::class.java)
    }

    /**
     * 我的回复
     */
    suspend fun getMyReply(page: Int, size: Int): CourseReplyList {
        return service.getMyReply(page, size).check()
    }

    /**
     * 获取服务信息
     */
    suspend fun getServiceInfo(serviceId: String?): CourseServiceEntity? {
        return service.getServiceInfo(serviceId).check()
    }

    /**
     * 获取课程信息
     */
    suspend fun getStudyClassesInfo(courseId: String?, classId: String?): CourseDetailsEntity? {
        return service.getStudyClassesInfo(courseId, classId).check()
    }

    /**
     * 首页服务 -> 获取学习报告
     */
    suspend fun getStudyReportDetail(reportId: String?): CourseLearningReportEntity {
        // Unlike getServiceInfo, which returns a nullable value, the !! here makes a null from
        // check() throw NullPointerException to the caller.
        return service.getStudyReportDetail(reportId).check()!!
    }

    /**
     * 获取班级详情
     */
    suspend fun getClassesDetails(
        courseId: String?,
        classId: Int?
    ): CourseClassesInfoEntity {
        // classId is an Int here, while getStudyClassesInfo and getAdditionalCourseInfo take it as
        // a String.
        return service.getClassesDetails(courseId, classId).check()
    }

    /**
     * 获取课程附加信息
     */
    suspend fun getAdditionalCourseInfo(
        courseId: String?,
        classId: String?,
    ): CourseAdditionalCourseRespEntity? {
        return service.getAdditionalCourseInfo(courseId, classId).check()
    }

    /**
     * 课程详情 -> 提问
     */
    suspend fun postAskQuestionByCourse(
        courseId: String?,
        problemContent: String?,
        referInfo: ReferInfoSaveVOEntity?,
        questionAttachmentList: List<ImgUrlSaveVOEntity>?
    ): Boolean {
        // The arguments are positional, so they must follow the constructor's parameter order; the
        // third and fifth are always null, and only the course id, content, refer info and
        // attachments come from the caller.
        val entity = CourseAskQuestionReqEntity(
            courseId,
            problemContent,
            null,
            referInfo,
            null,
            questionAttachmentList
        )

        // The checked response is returned to the caller as a Boolean.
        return service.postAskQuestion(entity).check()
    }

    /**
     * 根据课程id获取课程评论
     */
    suspend fun getCoursePost(
        limit: Int,
        meFlag: String,
        page: Int,
        classesId: String? = null,
        planClassesId: String? = null,
    ): CourseDetailsQuestionPostEntity = service.getCoursePost(
        limit,
        meFlag,
        page,
        classesId,
        planClassesId
    ).check()

    /**
     * 学生->添加话题回复
     */
    suspend fun addThemeReplyComment(entity: CourseReplyCommentReqEntity) =
        service.addReplyComment(entity).check()

    /**
     * 获取话题详情
     */
    suspend fun getThemeDetail(themeId: String?): CoursePostDetailRespEntity =
        service.getThemeDetail(themeId).check()

    /**
     * 添加浏览数
     */
    suspend fun addWatchThemeNum(themeId: String?) {
        // The call's return value is neither checked nor returned, so this method always yields
        // Unit whatever the server sends back.
        service.addWatchThemeNum(themeId)
    }

    /**
     * 老师端同意或拒绝评论
     */
    suspend fun operationComment(commentId: String?, examineType: String?, isOk: String?, remark: String?) =
        service.operationComment(commentId, examineType, isOk, remark).check()

    /**
     * 管理端采纳或拒绝评论
     */
    suspend fun adoptComment(commentId: String?, examineType: String?, isOk: String?, remark: String?) =
        service.adoptComment(commentId, examineType, isOk, remark).check()

    /**
     * 获取老师端回复评论
     */
    suspend fun findTeacherComment(postId: String?) = service.findTeacherComment(postId).check()

    /**
     * 获取学生端回复评论
     */
    suspend fun findStudentComment(postId: String?) = service.findStudentComment(postId).check()

    /**
     * 学生删除回复
     */
    suspend fun deleteReply(postId: String?, commentId: String?, type: String?) =
        service.deleteReply(postId, commentId, type).check()

    /**
     * 删除帖子
     */
    suspend fun deletePost(postId: String?) = service.deletePost(postId).check()

    /**
     * 点赞
     */
    suspend fun addZan(postId: String?) = service.addZan(postId).check()

    /**
     * 取消点赞
     */
    suspend fun cancelZan(postId: String?) = service.cancelZan(postId).check()

    /**
     * 举报评论回复
     */
    suspend fun saveCommentReport(postId: String?, commentId: String?, type: Int, content: String?) =
        service.saveCommentReport(CourseCommentReportRespEntity(postId, commentId, type, content)).check()

    /**
     * 获取积分配置
     */
    suspend fun getScoreConfig() = service.getScoreConfig().check()

    /**
     * 提交评分
     */
    suspend fun submitScore(req: CoursePostScoreReq) = service.submitScore(req).check()

    /**
     * 批量文件上传
     */
    fun uploadFiles(
        imageMediaList: List<LocalMedia>,
        successResult: (List<ObsUploadResult?>) -> Unit,
        errorResult: (Throwable) -> Unit,
    ) {
        // Each item keeps its position, so pictureList matches imageMediaList index for index and
        // is built from realPath alone.
        val pictureList = imageMediaList.map {
            FilePathHolder(it.realPath)
        }
        // A new FileUploadManager is created for each call to uploadFiles.
        FileUploadManager().apply {

            // launch receives two lambdas: the first uploads and reports the results, and the
            // second hands any Throwable it is given to errorResult.
            launch({

                // this is the coroutine scope of the launched block
                val result = uploadFiles(pictureList, this)
                // Results are looked up by realPath, so the list has the same length and order as
                // the input, with null where the map has no entry. For paths a, b, a the list is
                // [result(a), result(b), result(a)].
                successResult(imageMediaList.map {
                    result.obsUploadResult[it.realPath]
                })
            }, {
                // The Throwable is passed on unchanged, and successResult is not called on this
                // path.
                errorResult(it)
            })
        }
    }
}
