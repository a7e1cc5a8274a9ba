/*
 * Turns domain users into list rows, pairing each user's id and name with a portrait built from
 * the id and the modification time.
 */
package com.m360.android.navigation.user.list.presenter

import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageData
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.user.UserUiModel
import javax.inject.Inject

class UserListUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {
    /** The users in the order given. */
    fun map(users: List<User>): List<UserUiModel> = users.map {
        // The portrait data includes the modification time, so the portrait source changes when
        // the user record changes.
        UserUiModel(it.id, it.name, userImageFactory.getPortrait(UserImageData(it.id, it.modifiedAt)))
    }
}
