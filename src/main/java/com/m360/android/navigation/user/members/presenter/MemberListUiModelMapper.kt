/*
 * Turns loaded members into list content: the title comes from the role mapper given the member
 * count, and each user becomes a row whose portrait is built from its id and modification time.
 */
package com.m360.android.navigation.user.members.presenter

import com.m360.android.core.role.ui.mapper.RoleUiModelMapper
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageData
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.user.UserUiModel
import com.m360.android.navigation.user.members.model.MemberListUiModel
import javax.inject.Inject

/**
 * Names are compared lowercased and sortedBy is stable, so "Bob" and "bob" keep their loaded
 * order; an empty list gives content for a count of zero.
 */
class MemberListUiModelMapper @Inject constructor(
    private val roleUiModelMapper: RoleUiModelMapper,
    private val userImageFactory: UserImageFactory,
) {
    /** The members by name. */
    fun map(members: List<User>) = MemberListUiModel.Content(
        title = roleUiModelMapper.map(RoleUiModelMapper.Role.MEMBER, members.size),
        members = members
            .sortedBy { it.name.lowercase() }
            .map { UserUiModel(it.id, it.name, userImageFactory.getPortrait(UserImageData(it.id, it.modifiedAt))) },
    )
}
