/*
 * Holds one resource's details; every field, the URL list included, may be null.
 */
package com.zy.lss.base.entity

data class CourseResourceDetailRespEntity(
    val id: String?,
    val resourceId: String?,
    val resourceName: String?,
    val resourceSuffix: String?,
    val resourceType: String?,
    val urls: List<String>?
)
