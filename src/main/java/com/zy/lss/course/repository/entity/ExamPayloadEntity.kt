package com.zy.lss.course.repository.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Payload describing exam statistics.
 *
 * @property finishScheduleExamCount The number of finished exams.
 * @property finishScheduleExamList The list of exams that have already been completed.
 * @property manyFinishScheduleExam The finished schedule exam singled out by the report.
 * @property scheduleExamRightPercentAverage The average right percent of the schedule exams.
 */
data class ExamPayloadEntity(
    val finishScheduleExamCount: Int,
    val finishScheduleExamList: List<ScheduleExamEntity>?,
    val manyFinishScheduleExam: ScheduleExamEntity?,
    val scheduleExamRightPercentAverage: BigDecimal,
) : Parcelable {
    /**
     * Field order mirrors writeToParcel, and a mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            parcelableCreator<ScheduleExamEntity>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcelableCreator<ScheduleExamEntity>().createFromParcel(parcel),
        parcel.readSerializable() as BigDecimal,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(finishScheduleExamCount)
        // Null and empty lists stay distinct in the parcel. Null writes 0 alone; empty writes 1
        // and then size 0.
        if (finishScheduleExamList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(finishScheduleExamList.size)
            finishScheduleExamList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (manyFinishScheduleExam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manyFinishScheduleExam.writeToParcel(parcel, flags)
        }
        // Written last as a Serializable; the constructor reads it last and casts it back to
        // BigDecimal.
        parcel.writeSerializable(scheduleExamRightPercentAverage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamPayloadEntity> =
            object : Parcelable.Creator<ExamPayloadEntity> {
                override fun createFromParcel(parcel: Parcel): ExamPayloadEntity = ExamPayloadEntity(parcel)

                override fun newArray(size: Int): Array<ExamPayloadEntity?> = arrayOfNulls(size)
            }
    }
}
