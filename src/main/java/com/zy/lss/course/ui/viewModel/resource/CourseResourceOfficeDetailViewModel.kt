/*
 * Loads one resource's detail, makes sure its first file is in the app's external documents
 * folder, and tells the view to open it. initData runs at construction and fetches the detail.
 * checkDownload then either emits the local path at once if a file of that name exists, or
 * downloads it while updating downloadProgress and posts the path on success. resInfo is built
 * afterwards from the URL and the entity.
 */
package com.zy.lss.course.ui.viewModel.resource

import android.net.Uri
import android.os.Environment
import androidx.databinding.ObservableField
import com.zy.lss.base.entity.CourseResourceItemInfoEntity
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.http.download.FileDownloadManager
import com.zy.lss.course.repository.model.CourseInfoModel
import java.io.File

class CourseResourceOfficeDetailViewModel constructor(val data: CourseResourceItemInfoEntity?) :
    BaseViewModel<CourseInfoModel>() {

    /**
     * Stays null until the detail loads, and stays null if loading fails.
     */
    var resInfo: ReferInfoSaveVOEntity? = null

    //下载提示
    val downloadProgress = ObservableField<String>()

    //打开
    val openEvent = SingleLiveEvent<String>()

    //文档路径,课件路径
    private val documentsDir: File? =
        BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

    init {
        initData()
    }

    private fun checkDownload(url: String) {
        // Without a directory, nothing is downloaded and no open event fires.
        val baseDir = documentsDir ?: return

        if (!baseDir.exists()) baseDir.mkdirs()

        val docUrl = Uri.parse(url).toString()
        // The file name comes from the URL, so a file already saved under that name is reused
        // instead of downloaded again.
        val fileName = FileDownloadManager.getNameFromUrl(docUrl)
        val downloadFile = File(baseDir, fileName)
        if (!downloadFile.exists()) {
            FileDownloadManager.download(docUrl, baseDir.absolutePath, listener = object : FileDownloadManager.DownloadListener {
                override fun onFail(error: Exception) {
                    downloadProgress.set("资料下载失败")
                }

                override fun onProgress(progress: Int) {
                    downloadProgress.set("正在下载 ${progress}%")
                }

                override fun onSuccess(file: File?, etag: String?) {
                    downloadProgress.set("")
                    // postValue can be called from any thread, and a null file posts a null path.
                    openEvent.postValue(file?.absolutePath)
                }
            })
        } else {
            //打开浏览资料页面
            openEvent.value = downloadFile.absolutePath
        }
    }


    private fun createAskQuestion(url: String): ReferInfoSaveVOEntity {
        return ReferInfoSaveVOEntity(
            desc = data?.resourceName,
            themeAscType = 5,
            url = url,
            resId = data?.resourceId,
            resourceSuffix = data?.resourceSuffix
        )
    }

    private fun initData() {
        launch({
            showDialog()
            val model = model.getResourceDetail(data?.resourceId)
            val url = model.urls?.firstOrNull() ?: ""

            checkDownload(url)

            // Built even when the URL is empty.
            resInfo = createAskQuestion(url)
            dismissDialog()
        }, {
            // A failure only closes the dialog, so resInfo stays null and nothing opens.
            dismissDialog()
        })
    }
}
