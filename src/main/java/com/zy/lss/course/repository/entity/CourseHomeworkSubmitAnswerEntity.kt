/*
 * Holds one answered question as four nullable strings and parcels them in this order: id,
 * isRight, type, userAnswer.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseHomeworkSubmitAnswerEntity(
		val id: String?,
		val isRight: String?,
		val type: String?,
		val userAnswer: String?
): Parcelable {

	/**
	 * A field added to the class must be read here at the same position where writeToParcel writes
	 * it.
	 */
	constructor(parcel: Parcel):this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString())

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(isRight)
		out.writeString(type)
		out.writeString(userAnswer)
	}

	companion object CREATOR: Parcelable.Creator<CourseHomeworkSubmitAnswerEntity> {
		override fun createFromParcel(parcel: Parcel): CourseHomeworkSubmitAnswerEntity {
			return CourseHomeworkSubmitAnswerEntity(parcel)
		}

		override fun newArray(size: Int): Array<CourseHomeworkSubmitAnswerEntity?> {
			return arrayOfNulls(size)
		}

	}

}
