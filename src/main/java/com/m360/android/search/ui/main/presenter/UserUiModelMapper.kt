/*
 * Maps a user to a row model whose portrait is taken from the image factory by the user's id.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.user.UserUiModel
import javax.inject.Inject

class UserUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {
    fun map(user: User) = UserUiModel(id = user.id, name = user.name, image = userImageFactory.getPortrait(user.id))
}
