/*
 * A Parcelable holder for a class link's name, seq, signUp and url, all of them nullable.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassesUrlEntity(
    val name: String?,
    val seq: Int?,
    val signUp: String?,
    val url: String?
):Parcelable
