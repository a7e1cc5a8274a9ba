/*
 * Carries a group's id and name between screens as a Parcelable.
 */
package com.m360.android.forum.ui.grouppicker.model

import android.os.Parcel
import android.os.Parcelable

/** A group the user may publish in. */
data class PickableGroup(
    val id: String,
    val name: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The fields are written id first, then name, which is the order createFromParcel reads
        // them; swapping either side swaps the fields.
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickableGroup> {
            override fun createFromParcel(source: Parcel) = PickableGroup(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<PickableGroup?> = arrayOfNulls(size)
        }
    }
}
