package com.m360.android.core.role.ui.mapper

import com.m360.android.R
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import javax.inject.Inject

/** Names the people of a group or a program by their role, with their count. */
class RoleUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {
    enum class Role { MEMBER, ADMIN, COACH }

    fun map(role: Role, count: Int): String = resourcesRepository.getQuantityString(
        when (role) {
            Role.MEMBER -> R.plurals.role_members
            Role.ADMIN -> R.plurals.role_admins
            Role.COACH -> R.plurals.role_coaches
        },
        count,
        count,
    )
}
