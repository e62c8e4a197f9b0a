@file:JvmName("InstallApk")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 安装apk: hands the file to the system installer. From Android 7 on, the file is shared through
 * the upgrade FileProvider (authority "<package>.updatefileprovider", paths in xml/update_file_paths).
 */
fun Context.installApk(apkPath: String) {
    val file = File(apkPath)
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(this, "$packageName.updatefileprovider", file)
    } else {
        Uri.fromFile(file)
    }
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}
