/*
 * Turns domain groups into the my-groups state and keeps the list's order. Each group becomes a
 * GroupUiModel with its id, its name and the image the group image factory gives for that id.
 */
package com.m360.android.navigation.groups.mygroups.presenter

import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.group.ui.image.GroupImageFactory
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.navigation.groups.mygroups.model.MyGroupsUiModel
import com.m360.mobile.design.GroupUiModel
import javax.inject.Inject

class MyGroupsUiModelMapper @Inject constructor(
    private val groupImageFactory: GroupImageFactory,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
) {
    /** The groups in the order given; none at all is the empty state. */
    fun map(groups: List<Group>, loading: Boolean = false): MyGroupsUiModel =
        if (groups.isEmpty() && !loading) {
            // Only an empty list that is not loading counts as empty. map(emptyList(), loading =
            // true) still gives Content with no groups.
            MyGroupsUiModel.Empty
        } else {
            MyGroupsUiModel.Content(
                groups.map { GroupUiModel(it.id, it.name, groupImageFactory.getImage(it.id)) },
                loading,
            )
        }
}
