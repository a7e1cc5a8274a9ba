package com.m360.android.forum.ui.createpost.model

import android.os.Parcel
import android.os.Parcelable

/** A file attached to the post being written; [id] is set once it is uploaded. */
data class Attachment(
    val filePath: String,
    val id: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filePath)
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(source: Parcel) = Attachment(source.readString()!!, source.readString())

            override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
        }
    }
}
