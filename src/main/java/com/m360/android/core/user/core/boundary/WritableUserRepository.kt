package com.m360.android.core.user.core.boundary

import com.m360.android.core.user.core.entity.User

/**
 * A local store of users that a cache layer fills.
 */
interface WritableUserRepository : UserRepository {
    fun store(users: Collection<User>)
}
