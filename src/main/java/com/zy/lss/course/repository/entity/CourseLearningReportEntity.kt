/*
 * Packs up to five optional report payloads and a title into a Parcel so the whole learning report
 * can pass between Android components. Each payload is written inline by its own writeToParcel,
 * behind a 0/1 presence int. The private constructor reads the same flags in the same order and
 * rebuilds each present payload with that type's creator. No class name is stored, so reader and
 * writer must agree on both order and types.
 */
package com.zy.lss.course.repository.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CourseLearningReportEntity(
    val earlyLateStudyPayload: EarlyLateStudyPayloadEntity?,
    val examPayload: ExamPayloadEntity?,
    val keyWordPayload: KeyWordPayloadEntity?,
    val studyClassesPayload: StudyClassesPayloadEntity?,
    val studyDurationPayload: StudyDurationPayloadEntity?,
    val title: String?,
) : Parcelable {
    /**
     * StudyClassesPayloadEntity and StudyDurationPayloadEntity are rebuilt through
     * parcelableCreator, which looks up the class's CREATOR at runtime, rather than through a
     * directly referenced companion.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else EarlyLateStudyPayloadEntity.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else ExamPayloadEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else KeyWordPayloadEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<StudyClassesPayloadEntity>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcelableCreator<StudyDurationPayloadEntity>().createFromParcel(
            parcel
        ),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null payload costs a single 0 int, and a present one writes 1 followed by its own
        // fields, so the constructor checks the flag before calling a creator.
        if (earlyLateStudyPayload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            earlyLateStudyPayload.writeToParcel(out, flags)
        }
        if (examPayload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            examPayload.writeToParcel(out, flags)
        }
        if (keyWordPayload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            keyWordPayload.writeToParcel(out, flags)
        }
        if (studyClassesPayload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            studyClassesPayload.writeToParcel(out, flags)
        }
        if (studyDurationPayload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            studyDurationPayload.writeToParcel(out, flags)
        }
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseLearningReportEntity> {
        override fun createFromParcel(parcel: Parcel): CourseLearningReportEntity {
            return CourseLearningReportEntity(parcel)
        }

        override fun newArray(size: Int): Array<CourseLearningReportEntity?> {
            return arrayOfNulls(size)
        }
    }

}
