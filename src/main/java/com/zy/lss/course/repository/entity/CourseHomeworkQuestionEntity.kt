/*
 * Defines one homework question that Android can pass between components through a Parcel. The
 * Parcel constructor must read fields in the same order that writeToParcel writes them: six
 * strings, the image URL list, the option list, then the type string. The option list is framed by
 * a presence flag and a count. The CREATOR companion is what the platform calls to rebuild
 * instances.
 */
package com.zy.lss.course.repository.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CourseHomeworkQuestionEntity(
        // 解析
        val analysis: String?,
        // 答案选项
        val answerOption: String?,
        // 题目
        val content: String?,
        // 难度
        val difficulty: String?,
        // 考试id
        val examId: String?,
        // 题目id
        val id: String?,
        val imageUrls: List<String>?,

        // 选项
        val list: List<AnswerOptions>?,
        // 题目类型
        val type: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            // presence flag, then size, then each option
            if (parcel.readInt() == 0) {
                null
            } else {
                // The count follows a flag of 1. For two options the parcel holds 1, 2, then the
                // fields of both options, then the type.
                val size = parcel.readInt()
                val options = ArrayList<AnswerOptions>(size)
                for (i in 0 until size) {
                    // Each option is rebuilt by AnswerOptions' own creator. It must consume
                    // exactly what AnswerOptions.writeToParcel writes, or the trailing type string
                    // is read from the wrong position.
                    options.add(parcelableCreator<AnswerOptions>().createFromParcel(parcel))
                }
                options
            },
            parcel.readString()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(analysis)
        out.writeString(answerOption)
        out.writeString(content)
        out.writeString(difficulty)
        out.writeString(examId)
        out.writeString(id)
        out.writeStringList(imageUrls)

        // A null list writes only flag 0 and comes back as null. An empty list writes 1 then 0 and
        // comes back as an empty list.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach {
                it.writeToParcel(out, flags)
            }
        }

        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds the creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CourseHomeworkQuestionEntity> {
        override fun createFromParcel(parcel: Parcel): CourseHomeworkQuestionEntity {
            return CourseHomeworkQuestionEntity(parcel)
        }

        override fun newArray(size: Int): Array<CourseHomeworkQuestionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
