/*
 * Wraps MineApi calls for user, organization, security and course-activation data, and keeps
 * AppSession in step with some results. Most suspend methods pass the response through check and
 * return its value. getUserInfo and switchStuOrg also write the returned user and token into
 * AppSession. Uploads and downloads take callbacks instead: uploads run through FileUploadManager
 * inside launch, and downloads go to FileDownloadManager with a DownloadCallback.
 */
package com.zy.lss.mine.repository.model

import com.luck.picture.lib.entity.LocalMedia
import unnamed.AppSession
import com.zy.lss.base.entity.MineOrgInfoRespEntity
import com.zy.lss.base.entity.SecurityInfo
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.entity.WechatLoginReq
import com.zy.lss.base.entity.getName
import unnamed.SpUtils
import unnamed.BaseModel
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.basehabit.http.download.FileDownloadManager
import com.zy.lss.live.utils.VideoDownloadUtils
import unnamed.MineApi
import com.zy.lss.mine.repository.entity.MineActivateCourseReqEntity
import com.zy.lss.mine.repository.entity.MineActivateCourseRespEntity
import com.zy.lss.mine.repository.entity.MineStuOrgInfoEntity
import com.zy.lss.mine.repository.entity.MineStudyInfo
import com.zy.lss.mine.repository.entity.MineSwitchOrgReqEntity
import com.zy.lss.upload.FileUploadManager
import unnamed.FilePathHolder
import com.zy.lss.upload.entity.ObsUploadResult

class MineModel : BaseModel() {

    /**
     * The service is created on first use from the shared RetrofitClient instance.
     */
    private val apiService: MineApi by lazy {
        RetrofitClient.getInstance().create(MineApi::class.java)
    }

    /**
     * Returns null when no user is logged in; otherwise builds a query-style string from the name,
     * avatar URL and user id.
     */
    private fun createUserParams(): String? {
        return AppSession.userInfo?.let { userInfo ->
            "nickname=${userInfo.getName()}&avatar=${userInfo.headImgUrl}&openid=${userInfo.id}"
        }
    }
    /**
     * Built once on first read, so a later change of AppSession.userInfo is not reflected.
     */
    val userParams by lazy {
        createUserParams()
    }


    suspend fun getUserInfo(): UserInfo = check(apiService.getUserInfo()).also {
        AppSession.userInfo = it
        // A missing token is stored as an empty string rather than null.
        AppSession.token = it.token?.accessToken ?: ""
    }


    suspend fun getStuOrgList(): List<MineStuOrgInfoEntity> = check(apiService.getStuOrgList())

    suspend fun switchStuOrg(orgId: String) {
        val userInfo = check(apiService.switchOrg(MineSwitchOrgReqEntity(orgId)))
        // Order matters here. The server switch must succeed first. Then downloads and session
        // data are cleared before the new user is stored, so the clear cannot wipe it.
        VideoDownloadUtils.cancelAllDownloadTask()
        AppSession.clearUserData()
        AppSession.userInfo = userInfo
        AppSession.token = userInfo.token?.accessToken ?: ""
    }

    suspend fun editUserProfile(info: UserInfo): UserInfo = check(apiService.editUserProfile(info))

    fun uploadFiles(
        imageMediaList: List<LocalMedia>,
        successResult: (List<ObsUploadResult>) -> Unit,
        errorResult: (Throwable) -> Unit
    ) {
        val filePathHolderList = imageMediaList.map { image ->
            FilePathHolder(image.realPath)
        }
        val uploadManager = FileUploadManager()
        // errorResult is given to launch as the failure handler for this block.
        launch({
            // 上传文件
            val list = uploadManager.uploadFiles(filePathHolderList, this)
            val imageVideoUrl =
                imageMediaList.map { media -> list.obsUploadResult[media.realPath] as ObsUploadResult }
            successResult(imageVideoUrl)
        }, errorResult)
    }


    /**
     * 下载文件
     */
    fun downloadFile(
        url: String,
        downloadFail: () -> Unit,
        downloadSuccess: (String) -> Unit
    ) {
        FileDownloadManager.download(
            url,
            DownloadCallback(downloadFail, downloadSuccess)
        )
    }

    suspend fun getAreaJson(): String = check(apiService.getAreaJson())

    suspend fun getSecurityInfo(): SecurityInfo = check(apiService.getSecurityInfo())

    suspend fun bindWechat(wechatLoginReq: WechatLoginReq): SecurityInfo =
        check(apiService.bindWechat(wechatLoginReq))

    suspend fun changeWechat(wechatLoginReq: WechatLoginReq): SecurityInfo =
        check(apiService.changeWechat(wechatLoginReq))

    suspend fun getShippingAddress(): String = check(apiService.getShippingAddress())

    /**
     * Unlike most methods here, this returns the raw response without check.
     */
    suspend fun cancellation() = apiService.cancellation()

    suspend fun getOrgInfo(): MineOrgInfoRespEntity = check(apiService.getOrgInfo())

    suspend fun needHide(): Boolean {
        // Only hide == 1 counts as hidden; a null result gives false, which is still saved to
        // preferences.
        val hide = check(apiService.needHide())?.hide == 1
        SpUtils.getInstance().put("hide_auth_login_key", hide)
        return hide
    }

    suspend fun findStudyInfo(): MineStudyInfo = check(apiService.findStudyInfo())

    /** 激活相关的 ************************************************ */

    suspend fun getActivateCroupGroupInfo(code: String) = apiService.getActivateCroupGroupInfo(code)

    /**
     * courseCode is optional and defaults to null in the request.
     */
    suspend fun activateCourse(code: String,courseCode: String?=null): MineActivateCourseRespEntity = check(apiService.activateCourse(
            MineActivateCourseReqEntity(code,courseCode)))


}
