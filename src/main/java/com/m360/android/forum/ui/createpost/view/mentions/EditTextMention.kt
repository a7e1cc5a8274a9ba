/*
 * Holds one mention inside the editor and meets both the spyglass Mentionable and the Android
 * Parcelable contracts for it. The id, name and group flag are fixed, while status can change and
 * alone decides isDisabled. The mention shows as its name in every display mode but NONE, is
 * deleted whole, and converts to the core Mention through toMention.
 */
package com.m360.android.forum.ui.createpost.view.mentions

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.ui.createpost.model.MentionUiModel

/** A mention as the editor holds it: shown as the name, deleted as a whole. */
class EditTextMention(
    val id: String,
    val name: String,
    val isGroup: Boolean,
    var status: Mention.Status,
) : Mentionable {

    /**
     * Builds from a suggestion: a disabled suggestion starts UNAVAILABLE, and any other starts
     * AVAILABLE.
     */
    constructor(mention: MentionUiModel) : this(
        mention.id,
        mention.name,
        mention.isGroup,
        if (mention.isDisabled) Mention.Status.UNAVAILABLE else Mention.Status.AVAILABLE,
    )

    val isDisabled: Boolean get() = status == Mention.Status.UNAVAILABLE

    fun toMention() = Mention(id, name, isGroup, status)

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String = when (mode) {
        Mentionable.MentionDisplayMode.NONE -> ""
        else -> name
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle = Mentionable.MentionDeleteStyle.FULL_DELETE

    /**
     * Derived from the string id, so equal ids always give equal values, but two different ids can
     * collide.
     */
    override fun getSuggestibleId(): Int = id.hashCode()

    override fun getSuggestiblePrimaryText(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(if (isGroup) 1 else 0)
        dest.writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditTextMention> {
            // Reads the fields in the order writeToParcel wrote them: id, name, group flag as 1 or
            // 0, then status by enum name. valueOf throws if the stored name is not a Status
            // constant.
            override fun createFromParcel(source: Parcel) = EditTextMention(
                source.readString()!!,
                source.readString()!!,
                source.readInt() == 1,
                Mention.Status.valueOf(source.readString()!!),
            )

            override fun newArray(size: Int): Array<EditTextMention?> = arrayOfNulls(size)
        }
    }
}
