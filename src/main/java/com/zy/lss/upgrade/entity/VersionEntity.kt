/*
 * Holds one app version record (names, release notes, download location, version codes, update and
 * review flags) and turns it into an Android Parcel so it can be passed between components. The
 * Creator then rebuilds it field by field in the same order. Nullable strings go straight through
 * writeString. Each nullable Boolean or Int is written as a presence marker followed by its value,
 * so the writer and the reader must always change together.
 */
package com.zy.lss.upgrade.entity

import android.os.Parcel
import android.os.Parcelable

data class VersionEntity(

    val appName: String? = null,
    val content: String? = null,
    val createId: String? = null,
    val createTime: String? = null,
    val downloadType: String? = null,
    val forceUpdate: Boolean? = null,
    val forceUpdateVersionCode: Int? = null,
    val id: String? = null,
    val jarType: String? = null,
    val jarTypeName: String? = null,
    val modifyId: String? = null,
    val modifyTime: String? = null,
    val name: String? = null,
    val packageUrl: String? = null,
    val phoneType: String? = null,
    val phoneTypeName: String? = null,
    val publishTime: String? = null,
    val review: Boolean? = null,
    val state: String? = null,
    val version: String? = null,
    val versionCode: Int? = null

) : Parcelable {
    /**
     * Returning 0 reports that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appName)
        out.writeString(content)
        out.writeString(createId)
        out.writeString(createTime)
        out.writeString(downloadType)
        // A 0 marker stands for null; otherwise 1 is written, and compareTo(false) then gives 1
        // for true and 0 for false.
        if (forceUpdate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(forceUpdate.compareTo(false))
        }
        // Same marker scheme as for the Booleans, with the Int written as is after the 1.
        if (forceUpdateVersionCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(forceUpdateVersionCode)
        }
        out.writeString(id)
        out.writeString(jarType)
        out.writeString(jarTypeName)
        out.writeString(modifyId)
        out.writeString(modifyTime)
        out.writeString(name)
        out.writeString(packageUrl)
        out.writeString(phoneType)
        out.writeString(phoneTypeName)
        out.writeString(publishTime)
        if (review == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(review.compareTo(false))
        }
        out.writeString(state)
        out.writeString(version)
        if (versionCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(versionCode)
        }
    }

    class Creator : Parcelable.Creator<VersionEntity> {
        override fun createFromParcel(parcel: Parcel): VersionEntity {
            with(parcel) {
                // Arguments are positional and read in exactly the order writeToParcel writes, so
                // moving a field on either side shifts every later one. For example, forceUpdate =
                // true is written as 1, 1, and reading turns the second 1 back into true through
                // compareTo(0) != 0.
                return VersionEntity(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt().compareTo(0) != 0,
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt().compareTo(0) != 0,
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt()
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VersionEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
