/*
 * Exposes the OBS results held in an upload cache as a map from file path to ObsUploadResult.
 */
package com.zy.lss.upload

import com.zy.lss.upload.entity.ObsUploadResult

class FileUploadResult(private val uploadCache: HashMap<String, Any>? = null) {

    /**
     * Built on first read. Other value types are dropped, and a null cache gives an empty map.
     */
    private val obsUploadResultLazy = lazy {
        uploadCache?.filter { it.value is ObsUploadResult }?.mapValues { it.value as ObsUploadResult } ?: mapOf()
    }

    val obsUploadResult
        get() = obsUploadResultLazy.value
}
