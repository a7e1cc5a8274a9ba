/*
 * Keeps users in a ConcurrentHashMap keyed by id; reads return only entries whose syncedAt passes
 * the asked freshness, and store overwrites by id.
 */
package com.m360.android.core.user.data.cache

import com.m360.android.core.user.core.boundary.WritableUserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.utils.isFreshEnough
import com.m360.mobile.util.Either
import java.util.concurrent.ConcurrentHashMap
import org.joda.time.Duration

/**
 * Users kept in memory for the life of the process.
 */
class RamUserRepository : WritableUserRepository {

    private val users = ConcurrentHashMap<String, User>()

    /**
     * A stale user and an absent one give the same NoSuchElementException Second, so a caller
     * keeping only Either.First refetches both.
     */
    override fun getUser(id: String, freshness: Duration): Either<User, Throwable> =
        users[id]
            ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.let { Either.first<User, Throwable>(it) }
            ?: Either.second(NoSuchElementException("No fresh user $id in memory"))

    override fun getUsers(ids: Set<String>, freshness: Duration): Map<String, Either<User, Throwable>> =
        ids.associateWith { getUser(it, freshness) }

    override fun store(users: Collection<User>) {
        // A later copy of the same id replaces the earlier one, whatever its syncedAt.
        users.forEach { this.users[it.id] = it }
    }
}
