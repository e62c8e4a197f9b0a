/*
 * Adapts FileDownloadManager callbacks to two lambdas: failures and unexpected content call
 * downloadFail, while progress is ignored.
 */
package com.zy.lss.mine.repository.model

import com.zy.lss.basehabit.http.download.FileDownloadManager
import unnamed.Logger
import java.io.File

class DownloadCallback(val downloadFail: () -> Unit, val downloadSuccess: (String) -> Unit) :
    FileDownloadManager.Callback {
    override fun onFail(error: Exception) {
        Logger.e("MineModel", "downloadFile onFail:${error.message}")
        downloadFail()
    }

    override fun onProgress(progress: Int) {
    }

    override fun onSuccess(file: File?, content: String?) {
        // Success needs text containing "children"; null or any other content, such as an empty
        // string, counts as failure.
        if (content?.contains("children") == true) {
            downloadSuccess(content)
        } else {
            downloadFail()
            Logger.e("MineModel", "downloadFile onFail content == null")
        }
    }
}
