/*
 * Declares the course-side calls the live module uses: posting a question, building score and
 * image fragments, and uploading picked media.
 */
package com.zy.lss.live.protocol

import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.entity.ImgUrlSaveVOEntity
import com.zy.lss.upload.entity.ObsUploadResult

interface VideoToCourseProtocol {

    suspend fun postAskQuestion(title: String, content: String, images: List<ImgUrlSaveVOEntity>): Boolean

    fun getScoreFragment(id: String, showScore: Boolean): Fragment

    fun getResourceDetailImageFragment(url: String): Fragment

    /**
     * Results come back through onSuccess or onError, not as a return value.
     */
    fun uploadFiles(medias: List<LocalMedia>, onSuccess: (List<ObsUploadResult>) -> Unit, onError: (Throwable) -> Unit)
}
