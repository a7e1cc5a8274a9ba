package com.m360.mobile.user.core.boundary

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

public interface UserRepository {
    public suspend fun getUser(id: Id<User>, freshness: Duration = 7.days): Either<User, Throwable>

    /**
     * Every requested id gets an entry: the user, or why it couldn't be had.
     */
    public suspend fun getUsers(ids: Set<Id<User>>, freshness: Duration = 7.days): Map<Id<User>, Either<User, Throwable>>
}
