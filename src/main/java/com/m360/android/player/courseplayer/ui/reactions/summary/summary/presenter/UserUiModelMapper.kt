/*
 * Converts a user who reacted into the shared user row model, with the portrait looked up by user
 * id.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.core.reactions.core.entity.ReactedUser
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.user.UserUiModel
import javax.inject.Inject

class UserUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {
    /**
     * A missing name becomes an empty string.
     */
    fun map(user: ReactedUser): UserUiModel =
        UserUiModel(id = user.id, name = user.name.orEmpty(), image = userImageFactory.getPortrait(user.id))
}
