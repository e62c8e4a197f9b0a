/*
 * Holds the object key and URL of one file stored in OBS.
 */
package com.zy.lss.upload.entity

data class ObsObjectResult(val objectKey: String?, val objectUrl: String?)
