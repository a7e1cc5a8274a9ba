package com.m360.android.scorm.ui.player.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The course a player opens, with the program it is played in (none for a course played alone).
 */
data class ScormPlayerParams(
    val courseId: String,
    val programId: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(programId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScormPlayerParams> {
        override fun createFromParcel(parcel: Parcel): ScormPlayerParams =
            ScormPlayerParams(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<ScormPlayerParams?> = arrayOfNulls(size)
    }
}
