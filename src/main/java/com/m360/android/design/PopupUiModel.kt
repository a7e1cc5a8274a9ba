/*
 * Carries a popup's content as a Parcelable so it can be saved and restored. writeToParcel and
 * createFromParcel must handle the fields in the same order. The nullable icon and negative action
 * go through writeValue and readValue so that null survives, while the two booleans are written as
 * 1 or 0.
 */
package com.m360.android.design

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a [Popup] shows: an optional icon, a title, an optional description, a positive button and
 * an optional negative one.
 */
data class PopupUiModel(
    @DrawableRes val iconResourceId: Int? = null,
    val title: String? = null,
    val description: String? = null,
    @StringRes val positiveActionNameResourceId: Int = android.R.string.ok,
    @StringRes val negativeActionNameResourceId: Int? = null,
    val cancelable: Boolean = true,
    val restoreOnConfigChange: Boolean = true,
) : Parcelable {

    /** The form the media viewers call: an icon, a title and a subtitle shown as the description. */
    constructor(@DrawableRes icon: Int?, title: String?, subtitle: String?) :
        this(iconResourceId = icon, title = title, description = subtitle)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(iconResourceId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(positiveActionNameResourceId)
        parcel.writeValue(negativeActionNameResourceId)
        parcel.writeInt(if (cancelable) 1 else 0)
        parcel.writeInt(if (restoreOnConfigChange) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android rebuilds a Parcelable through a static field named CREATOR, and a companion object
     * with that name provides it.
     */
    companion object CREATOR : Parcelable.Creator<PopupUiModel> {
        override fun createFromParcel(parcel: Parcel): PopupUiModel = PopupUiModel(
            iconResourceId = parcel.readValue(Int::class.java.classLoader) as Int?,
            title = parcel.readString(),
            description = parcel.readString(),
            positiveActionNameResourceId = parcel.readInt(),
            negativeActionNameResourceId = parcel.readValue(Int::class.java.classLoader) as Int?,
            cancelable = parcel.readInt() == 1,
            restoreOnConfigChange = parcel.readInt() == 1,
        )

        override fun newArray(size: Int): Array<PopupUiModel?> = arrayOfNulls(size)
    }
}
