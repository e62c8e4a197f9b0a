package com.zy.lss.course.repository.entity

/**
 * Represents an image URL with its size.
 *
 * @property height The height of the image.
 * @property width The width of the image.
 * @property url The URL of the image.
 * @property thumbUrl The thumbnail URL for the image.
 */
data class ImgUrlVOEntity(
    val height: Int?,
    val width: Int?,
    val url: String?,
    val thumbUrl: String?,
)
