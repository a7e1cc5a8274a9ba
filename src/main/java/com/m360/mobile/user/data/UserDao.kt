package com.m360.mobile.user.data

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

/**
 * The users kept on the device, whatever their age.
 */
internal interface UserDao {
    fun getUser(id: Id<User>): Either<User, Throwable>

    fun getUsers(ids: Set<Id<User>>): Map<Id<User>, Either<User, Throwable>>

    fun insert(user: User)

    fun insert(users: Collection<User>)
}
