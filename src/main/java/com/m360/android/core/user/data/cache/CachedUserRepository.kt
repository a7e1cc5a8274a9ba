package com.m360.android.core.user.data.cache

import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.boundary.WritableUserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.util.Either
import org.joda.time.Duration

/**
 * Serves users from [local] while they are fresh enough, asks [remote] for the others and keeps
 * what it gets in [local].
 */
class CachedUserRepository(
    private val local: WritableUserRepository,
    private val remote: UserRepository,
) : UserRepository {

    override fun getUser(id: String, freshness: Duration): Either<User, Throwable> =
        getUsers(setOf(id), freshness).getValue(id)

    override fun getUsers(ids: Set<String>, freshness: Duration): Map<String, Either<User, Throwable>> {
        val cached = local.getUsers(ids, freshness).filterValues { it is Either.First }
        val missing = ids - cached.keys
        if (missing.isEmpty()) return cached

        val fetched = remote.getUsers(missing, freshness)
        local.store(fetched.values.mapNotNull { (it as? Either.First)?.value })
        return cached + fetched
    }
}
