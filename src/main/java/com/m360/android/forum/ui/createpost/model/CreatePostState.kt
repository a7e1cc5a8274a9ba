/*
 * Parcels the draft of a post so it survives a recreation. writeToParcel and createFromParcel must
 * keep the same field order: group id, content, attachment, then the flag as an int. Changing one
 * side without the other misreads every field after the change.
 */
package com.m360.android.forum.ui.createpost.model

import android.os.Parcel
import android.os.Parcelable

/** What the post being written keeps across a recreation: its group, content and attachment. */
data class CreatePostState(
    val groupId: String?,
    val content: String,
    val attachment: Attachment?,
    val canUpdateBestGroup: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupId)
        dest.writeString(content)
        dest.writeParcelable(attachment, flags)
        // The flag travels as 1 or 0, and any other value reads back as false.
        dest.writeInt(if (canUpdateBestGroup) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatePostState> {
            override fun createFromParcel(source: Parcel) = CreatePostState(
                source.readString(),
                source.readString().orEmpty(),
                source.readParcelable(Attachment::class.java.classLoader),
                source.readInt() == 1,
            )

            override fun newArray(size: Int): Array<CreatePostState?> = arrayOfNulls(size)
        }
    }
}
