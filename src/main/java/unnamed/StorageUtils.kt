/*
 * Reports the usable bytes on the partition that holds the app's external files directory.
 */
package unnamed

import android.os.Environment
import com.zy.lss.basehabit.BaseApplication

/**
 * 存储空间
 */
object StorageUtils {

    /**
     * 外部存储剩余可用空间（字节），取应用外部文件目录所在分区
     */
    @JvmStatic
    fun getExternalAvailableSize(): Long {
        // That directory is null when external storage is unavailable, and the shared root is used
        // instead.
        val dir = BaseApplication.instance.getExternalFilesDir(null) ?: Environment.getExternalStorageDirectory()
        return dir.usableSpace
    }
}
