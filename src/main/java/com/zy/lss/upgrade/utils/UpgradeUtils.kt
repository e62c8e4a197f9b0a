/*
 * Downloads an upgrade APK into the app's external Downloads folder, verifies it, and reports
 * progress both through the replaceable callback properties and as UpgradeAppReceiver broadcasts.
 * A boolean in KeyValueStore, keyed by the APK name, is set false before the download and on
 * failure. It is set true only after verification passes. Verification requires a readable file of
 * at least 35 MB, a parsable archive, a versionCode above the installed package's, and the same
 * signature set.
 */
package com.zy.lss.upgrade.utils

import android.content.pm.PackageManager
import android.os.Environment
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.http.download.FileDownloadManager
import unnamed.KeyValueStore
import java.io.File

object UpgradeUtils {
    /**
     * 存储apk隐私路径
     */
    val downloadSavePath: String by lazy {
        // Lazy, so the path is first computed on first access, when BaseApplication.instance is
        // read.
        getSavePath()
    }

    /**
     * 获取通知栏保存路径：/Android/data/包名/files/Downloads/
     * android系统规定/Android/data/包名/files这一文件夹放置的是应用程序安装初始化后就存在的资源，然后放在这个文件夹下的子文件夹当应用程序卸载后也会随着文件夹一块删除。
     *
     * @return downloadSavePath
     */
    private fun getSavePath(): String {
        val packageName = BaseApplication.instance.packageName
        val filePath = BaseApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                ?: "/$packageName"
        return if (filePath.isEmpty()) {
            Environment.getExternalStorageDirectory().absolutePath + "/" + packageName
        } else {
            filePath
        }
    }

    /**
     * 服务器下载的安装包路径(用作判断是否重复下载)
     */
    var newVersionApkPath: String = ""

    //=================================方法=====================================

    /**
     * 下载文件
     *
     * @param url     下载地址
     * @param apkName 文件名
     */
    fun downLoadApk(url: String, apkName: String) {
        //下载前设置为失败状态
        KeyValueStore.instance.put(apkName, false)
        // Clears any leftover file of the same name, so the later check inspects only the freshly
        // downloaded file.
        deleteFailApk(downloadedApkPath(apkName))
        FileDownloadManager.download(url, downloadSavePath, apkName, ApkDownloadListener(apkName))
    }

    //===============================进度回调=======================================
    /**
     * 进度百分比
     */
    var onProgress: ((Int) -> Unit) = {

    }

    /**
     * Receives true when the file downloaded but failed verification, and false when the download
     * itself failed.
     */
    var onError: ((Boolean) -> Unit) = {

    }

    /**
     * 下载成功处理
     */
    var onSuccess: (() -> Unit) = {

    }

    /**
     * 下载监听类
     */
    class ApkDownloadListener(private val apkName: String) : FileDownloadManager.OnDownloadListener {
        override fun onProgress(progress: Int) {
            onProgress.invoke(progress)
            // 100 is not broadcast here; completion is broadcast only from onSuccess after
            // verification, so an invalid file never signals done.
            if (progress < 100) {
                UpgradeAppReceiver.send(BaseApplication.instance, progress)
            }
        }

        override fun onSuccess(file: File?, filePath: String?) {
            //校验apk是否合法
            if (UpgradeUtils.isApkInstallable(UpgradeUtils.downloadedApkPath(apkName))) {
                onSuccess.invoke()
                //下载完成,记录下载完成状态
                KeyValueStore.instance.put(apkName, true)
                // Same path that downloadedApkPath checks, stored without confirming the file
                // exists.
                newVersionApkPath = "$downloadSavePath/$apkName"
                //通知下载完成
                UpgradeAppReceiver.send(BaseApplication.instance, 100)
            } else {
                //校验apk文件失败，删除安装包
                UpgradeUtils.downloadFail(apkName, true)
            }
        }

        override fun onFail(error: Exception) {
            UpgradeUtils.downloadFail(apkName, false)
        }
    }

    /**
     * 下载失败，删除下载的apk
     */
    private fun deleteFailApk(apkPath: String?) {
        // A null path becomes File(""), which does not exist, so nothing is deleted.
        val apk = File(apkPath ?: "")
        if (apk.exists()) {
            apk.delete()
        }
    }

    /**
     * 下载失败
     */
    private fun downloadFail(apkName: String, isVerifyFailure: Boolean) {
        onError.invoke(isVerifyFailure)
        //下载文件异常
        UpgradeAppReceiver.send(BaseApplication.instance, -1000)
        //记录为失败状态
        KeyValueStore.instance.put(apkName, false)
        deleteFailApk(downloadedApkPath(apkName))
    }

    /**
     * 获取apk完整路径
     */
    fun downloadedApkPath(apkName: String): String? {
        val apk = File("$downloadSavePath/$apkName")
        // Returning null makes isApkInstallable check File(""), so a missing download is never
        // reported as installable.
        return if (apk.exists()) {
            apk.absolutePath
        } else {
            null
        }
    }

    /**
     * 判断apk是否可以安装
     *  校验文件不小于35M且是有效apk
     */
    fun isApkInstallable(apkPath: String?): Boolean {
        val file = File(apkPath ?: "")
        val len = file.length()
        // 35 × 1024 × 1024 = 36,700,160 bytes; a 30 MB file fails here before the archive is
        // parsed.
        val minSize = 35 * 1024 * 1024
        // 文件存在且文件大小不小于35M
        if (file.exists() && file.isFile && file.canRead() && len >= minSize) {
            //应用包管理者
            val pm = BaseApplication.instance.packageManager
            //安装包信息类
            val packageInfo = pm.getPackageArchiveInfo(apkPath
                    ?: "", PackageManager.GET_ACTIVITIES)
            if (packageInfo == null) {
                return false
            } else {
                //获取包名
                val packageName = packageInfo.packageName
                if (packageName == null || packageName.isEmpty()) {
                    return false
                }
                try {
                    // If the package is not installed, this throws and the catch returns false, so
                    // only an installed app can pass.
                    val pi = pm?.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    // 本地版本不小于压缩包则拦截
                    if (pi != null && pi.versionCode >= packageInfo.versionCode) {
                        return false
                    }
                    val apppInfo = pm.getPackageArchiveInfo(apkPath
                            ?: "", PackageManager.GET_SIGNATURES)
                    if (apppInfo != null && apppInfo.signatures != null) {
                        val signatures = apppInfo.signatures!!
                        val installedSignatures = pi?.signatures
                        // 安装包签名需与已安装应用签名一致
                        if (signatures.getOrNull(0) != null && installedSignatures != null
                                && signatures.toSet() == installedSignatures.toSet()) {
                            return true
                        }
                    }
                    return false
                } catch (e: Exception) {
                    // Any exception during the comparison makes the file count as not installable.
                    e.printStackTrace()
                    return false
                }
            }
        } else {
            return false
        }
    }

}
