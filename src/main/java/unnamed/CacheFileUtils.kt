/*
 * Cleans and measures cache directories and reports partition space for an Android app.
 * clearFolderFile and getFolderSize both walk a tree by recursion over listFiles, and both catch
 * and print any exception instead of throwing. The two space queries multiply the StatFs block
 * size by a block count. The two cache-folder properties choose between external and internal app
 * storage again on every read.
 */
package unnamed

import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import com.zy.lss.basehabit.BaseApplication
import java.io.File

object CacheFileUtils {


    /**
     * 删除指定目录下所有文件
     * @param filePath 目录路径
     */
    fun clearFolderFile(filePath: String) {
        // A blank path does nothing; the unbraced if guards the whole try block.
        if (filePath.isNotBlank())
        try {
            val file = File(filePath)
            if (file.isDirectory) {//如果是文件夹
                // Children are cleared depth-first, so each subfolder is emptied before its own
                // delete attempt; a null listFiles, as for an unreadable folder, skips the loop.
                file.listFiles()?.forEach {//先自己顶格循环遍历所有文件
                    clearFolderFile(it.absolutePath)
                }
            } else file.delete()
            // Removes the folder once it is empty; for a plain file listFiles returns null, so the
            // comparison with true fails and nothing more happens.
            if (file.listFiles()?.isEmpty()==true)file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 以字节为单位取得目录大小
     * @param file 目录
     */
    fun getFolderSize(file: File): Long {
        var size = 0L
        try {
            file.listFiles()?.forEach {//先自己顶格循环遍历所有文件
                // Adds plain file lengths and recurses into subfolders; files of 100 and 50 bytes
                // plus a subfolder holding 25 bytes give 175.
                size += if (it.isDirectory) getFolderSize(it) else it.length()

            }
        } catch (e: Exception) {
            // On an exception the sum gathered so far is returned rather than an error.
            e.printStackTrace()
        }
        return size
    }


    /**
     * 返回指定路径所在分区的总空间，单位：byte
     * @param path 路径，为空时返回0
     */
    fun getFsTotalSize(path: String?): Long {
        // A null or empty path returns 0 before any StatFs is built.
        if (TextUtils.isEmpty(path)) return 0
        val fs = StatFs(path)
        val blockSize = fs.blockSizeLong
        val totalBlocks = fs.blockCountLong
        // Example: 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 bytes; Long
        // arithmetic keeps large partitions from overflowing.
        return blockSize * totalBlocks
    }

    /**
     * 返回指定路径所在分区的可用存储空间，单位：byte
     * @param path 路径，为空时返回0
     */
    fun getFsAvailableSize(path: String?): Long {
        if (TextUtils.isEmpty(path)) return 0
        val fs = StatFs(path)
        val blockSize = fs.blockSizeLong
        val availableBlocks = fs.availableBlocksLong
        // Counts only the blocks available to applications, so it can be smaller than the raw free
        // space.
        return blockSize * availableBlocks
    }

    /**
     * 外部存储已挂载或不可移除时缓存到外部文件目录，否则缓存到filesDir目录下
     */
    val videoCacheFile: File get() {
        // app存储设置
        val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment
                        .isExternalStorageRemovable()) {
            // SD卡可用
            BaseApplication.instance.getExternalFilesDir("")?.absolutePath + File.separator +
                    "video"
        } else {
            BaseApplication.instance.filesDir?.absolutePath + File.separator + "video"
        }
        // Only builds the File object; the video folder is not created on disk here.
        return File(cachePath)
    }

    /**
     * 外部存储已挂载或不可移除时缓存到外部文件目录，否则缓存到filesDir目录下
     */
    val videoCacheBjyFile: File get() {
        // app存储设置
        val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment
                        .isExternalStorageRemovable()) {
            // SD卡可用
            BaseApplication.instance.getExternalFilesDir("")?.absolutePath + File.separator + "bjy/video"
        } else {
            // Makes the same storage choice as videoCacheFile, but nests the folder as bjy/video.
            BaseApplication.instance.filesDir?.absolutePath   + File.separator +"bjy/video"
        }
        return File(cachePath)
    }
}
