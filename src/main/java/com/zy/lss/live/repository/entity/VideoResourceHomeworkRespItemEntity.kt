/*
 * Immutable data class for one response item: a non-null done flag plus nullable strings and an
 * optional URL list, with generated equals, hashCode and copy.
 */
package com.zy.lss.live.repository.entity

data class VideoResourceHomeworkRespItemEntity(
        val appendixType: String?,
        val done: Boolean,
        val examType: String?,
        val id: String?,
        val knowId: String?,
        val name: String?,
        val resourceId: String?,
        val resourceSuffix: String?,
        val resourceTime: String?,
        val resourceType: String?,
        val stuAnswerUrl: String?,
        val urls: List<String>?
)
