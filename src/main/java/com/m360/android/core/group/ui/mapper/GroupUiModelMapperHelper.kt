/*
 * Turns a Group into UI pieces, taking images from the group and user image factories and plural
 * text from the resources repository.
 */
package com.m360.android.core.group.ui.mapper

import com.m360.android.core.R
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.group.ui.image.GroupImageFactory
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

/** What the screens that show a group share: its row, its admins' portraits, its member count. */
class GroupUiModelMapperHelper @Inject constructor(
    private val groupImageFactory: GroupImageFactory,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
) {

    fun map(group: Group): GroupUiModel = GroupUiModel(group.id, group.name, groupImageFactory.getImage(group.id))

    /**
     * Portraits come out one per admin id, in the order of group.admins.
     */
    fun getAdminPortraits(group: Group): List<Image> = group.admins.map { userImageFactory.getPortrait(it) }

    /**
     * The user count is passed twice: once to pick the plural form and once as the format
     * argument, so 3 users selects the form for 3 and fills in 3.
     */
    fun getMembersText(group: Group): String =
        resourcesRepository.getQuantityString(R.plurals.role_members, group.users.size, group.users.size)
}
