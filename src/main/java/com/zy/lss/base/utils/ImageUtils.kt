/*
 * Saves bitmaps into the shared DCIM/lss album, converts bitmaps to PNG bytes and resolves a
 * MediaStore Uri to a file path. save2Album splits by API level: below R it writes a File through
 * save and then asks the media scanner to index it; from R on it finds or inserts a MediaStore
 * row, streams the bitmap into it and then clears the pending flag. All MediaStore calls go
 * through one lazily obtained ContentResolver. On R and above, the returned File is rebuilt by
 * getPathByUri from the row's relative path and display name.
 */
package com.zy.lss.base.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.zy.lss.basehabit.BaseApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 图片相关工具类
 */
object ImageUtils {

    /**
     * Lazy, so BaseApplication.instance is read on first use rather than when the object is
     * initialised.
     */
    private val contentResolverLazy:Lazy<ContentResolver> =  lazy { BaseApplication.instance.contentResolver }
    private val contentResolver:ContentResolver
    get() = contentResolverLazy.value

    /**
     * 通知扫描媒体文件夹
     */
    private fun notifySystemToScan(file: File?) {
        // Null or missing files are silently skipped, so nothing is broadcast for a failed write.
        if (file == null) return
        if (!file.exists()) return
        // Indexing is requested twice, once by broadcast and once through MediaScannerConnection,
        // with no completion callback.
        val intent = Intent().apply {
            action = "android.intent.action.MEDIA_SCANNER_SCAN_FILE"
            data = Uri.parse("file://" + file.absolutePath)
        }
        BaseApplication.instance.sendBroadcast(intent)
        MediaScannerConnection.scanFile(
            BaseApplication.instance,
            arrayOf(file.toString()),
            null,
            null
        )
    }


    /**
     * Returns the content Uri of the first image in DCIM/lss whose DISPLAY_NAME equals name. Returns
     * null when there is no match or the query gives no cursor.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun queryImage(name:String):Uri?{
        var retVal:Uri? = null
        val dbExternalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
        val selection = "${MediaStore.Images.Media.DISPLAY_NAME} == ? AND ${MediaStore.Images.Media.RELATIVE_PATH} == ?"
        val selectionArgs = arrayOf(name, "${Environment.DIRECTORY_DCIM}/lss/")
        // A null cursor leaves retVal null; only the first matching row is used because of the
        // break.
        contentResolver.query(dbExternalUri, projection, selection, selectionArgs, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val id = cursor.getLong(idColumn)
                retVal = ContentUris.withAppendedId(dbExternalUri, id)
                break
            }
        }
        return retVal
    }

    /**
     * Returns false only for an already recycled bitmap; exceptions from opening or writing the
     * stream propagate to the caller.
     */
    private fun save(
        bitmap: Bitmap,
        file: File,
        format: Bitmap.CompressFormat,
        quality: Int,
        recycle: Boolean
    ): Boolean {
        if (bitmap.isRecycled) return false
        // Missing parent folders, such as DCIM/lss on first use, are created before the stream is
        // opened.
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        FileOutputStream(file).use { fos ->
            bitmap.compress(format, quality, fos)
            // Recycling happens inside use, after compress has finished writing, so the bitmap is
            // not released mid-write.
            if (recycle && !bitmap.isRecycled) bitmap.recycle()
        }
        return true
    }

    /**
     * Bitmap 转 ByteArray
     */
    fun bmpToByteArray(bmp: Bitmap, recycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (recycle) bmp.recycle()
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
    @SuppressLint("Range")
    /**
     * 根据Uri获取具体路径
     */
    @TargetApi(Build.VERSION_CODES.Q)
    fun getPathByUri(uri: Uri): String? {
        val contentResolver = BaseApplication.instance.contentResolver
        // A Uri without an authority, such as a plain file Uri, is treated as already holding the
        // path.
        if (uri.authority.isNullOrBlank()) {
            return uri.path
        }
        val cursor = contentResolver.query(
            uri,
            arrayOf(MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.DISPLAY_NAME),
            null,
            null,
            null
        ) ?: return null
        cursor.use {
            // An empty result gives null, so the caller can tell a missing row from a real path.
            if (!cursor.moveToFirst()) return null
            val relativePath =
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH))
            val displayName =
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
            // RELATIVE_PATH ends with a slash, so "DCIM/lss/" plus "a.jpg" becomes "<storage
            // root>/DCIM/lss/a.jpg".
            return Environment.getExternalStorageDirectory().absolutePath + "/" + relativePath + displayName
        }
    }

    /**
     * Below R the file goes straight to DCIM/lss. From R on it goes through MediaStore, and an
     * existing entry in DCIM/lss with the same display name is reused and overwritten.
     */
    fun save2Album(
        src: Bitmap,
        fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100,
        recycle: Boolean = false
    ): File? {
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.R){
            val externalPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val file = File("${externalPath.absolutePath}/lss", fileName)
            if (!save(src, file, format, quality, recycle)) return null
            notifySystemToScan(file)
            return file
        }else{
            val values = ContentValues()
            // When an entry is found, values stays empty and the existing row's content is
            // overwritten in place.
            val dbUri = queryImage(fileName) ?: run {
                val timeStamp = System.currentTimeMillis()
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/lss/")
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                // The MIME type comes from the text after the last dot, so "a.png" looks up "png";
                // a name without a dot uses the whole name.
                values.put(MediaStore.Images.Media.MIME_TYPE, android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.')))
                // IS_PENDING 1 keeps the new row hidden from other apps until it is cleared after
                // the write.
                values.put(MediaStore.Images.Media.IS_PENDING, 1)
                values.put(MediaStore.Images.Media.DATE_ADDED, timeStamp / 1000)
                values.put(MediaStore.Images.Media.DATE_MODIFIED, timeStamp / 1000)
                // Expiry is one day after insertion, in seconds, e.g. timeStamp 5000 ms gives
                // (5000 + 86400000) / 1000 = 86405.
                values.put(MediaStore.Images.Media.DATE_EXPIRES, (timeStamp + 86400000) / 1000)
                val collection =
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.INTERNAL_CONTENT_URI
                contentResolver.insert(collection, values)
            } ?: throw RuntimeException("图片保存失败")
            return try {
                // A null stream throws here and is handled by the catch, which removes the row.
                contentResolver.openOutputStream(dbUri)!!.use {
                    src.compress(format, quality, it)
                    //更新
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    values.putNull(MediaStore.Images.Media.DATE_EXPIRES)
                    // Clearing IS_PENDING and DATE_EXPIRES publishes the image and keeps it from
                    // being removed at expiry.
                    contentResolver.update(dbUri, values, null, null)
                }
                val path = getPathByUri(dbUri)
                if (path.isNullOrBlank()) {
                    return null
                }
                File(path)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure deletes the row, including a reused existing entry.
                contentResolver.delete(dbUri, null, null)
                null
            } finally {
                // Runs on every path, including the early return null and the catch.
                if (recycle && !src.isRecycled) src.recycle()
            }
        }
    }
}
