/*
 * Carries the class id, the plan class id and a nested reference record for asking a question
 * about a course, and lets it pass between Android components as a Parcelable. writeToParcel and
 * the CREATOR's createFromParcel must keep the same field order: two strings, then the nested
 * parcelable.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.zy.lss.base.entity.ReferInfoSaveVOEntity

data class CourseAskQuestionParamsEntity(
    val classesId: String?,
    val planClassesId: String?,
    val resReferInfo: ReferInfoSaveVOEntity?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CourseAskQuestionParamsEntity> {

        override fun createFromParcel(parcel: Parcel): CourseAskQuestionParamsEntity {
            // Reads the fields in the order writeToParcel wrote them, and loads the nested record
            // with this class's class loader.
            return CourseAskQuestionParamsEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(CourseAskQuestionParamsEntity::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CourseAskQuestionParamsEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(classesId)
        out.writeString(planClassesId)
        // The caller's flags are passed on so the nested record is written with the same options.
        out.writeParcelable(resReferInfo, flags)
    }
}
