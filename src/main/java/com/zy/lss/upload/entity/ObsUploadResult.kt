/*
 * Wraps one ObsObjectResult under a field named result.
 */
package com.zy.lss.upload.entity

data class ObsUploadResult(val result: ObsObjectResult)
