/*
 * Turns a User into the header UI model used by the own-profile tab and the user profile screen,
 * building portrait and banner from one image key.
 */
package com.m360.android.profile.userprofile.ui

import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageData
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.user.UserHeaderUiModel
import javax.inject.Inject

class UserHeaderUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {
    /** The title is the user's job, at their organisation when both are known. */
    fun map(user: User): UserHeaderUiModel {
        // Both images come from the same key of user id and modification time.
        val imageData = UserImageData(user.id, user.modifiedAt)
        // For job Designer with a blank organisation the title is Designer; with both null or
        // blank it is null rather than an empty string.
        return UserHeaderUiModel(
            userId = user.id,
            name = user.name,
            title = listOfNotNull(user.job, user.organisationName).filter { it.isNotBlank() }
                .joinToString(" · ")
                .ifEmpty { null },
            biography = user.biography,
            portrait = userImageFactory.getPortrait(imageData),
            banner = userImageFactory.getBanner(imageData),
            twitterUrl = user.twitterLink,
            linkedInUrl = user.linkedInLink,
        )
    }
}
