package com.m360.android.core.group.core.boundary

import com.m360.android.core.group.core.entity.Group

/**
 * A local store of groups that a cache layer fills.
 */
interface WritableGroupRepository : GroupRepository {
    fun store(groups: Collection<Group>)
}
