/*
 * Checks that CachedUserRepository serves users from RamUserRepository while they are fresh enough
 * and asks its remote only for the rest. The remote records each set of ids it is asked for and
 * answers every id with a user synced now.
 */
package com.m360.android.core.user.data.cache

import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.util.Either
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test

class CachedUserRepositoryTest {

    /**
     * Records every id set requested and answers each id with a successful user.
     */
    private class CountingRemote : UserRepository {
        val requested = mutableListOf<Set<String>>()

        /**
         * Goes through getUsers, so single-user lookups are recorded too.
         */
        override fun getUser(id: String, freshness: Duration) = getUsers(setOf(id), freshness).getValue(id)

        override fun getUsers(ids: Set<String>, freshness: Duration): Map<String, Either<User, Throwable>> {
            requested += ids
            // Synced now, so users kept from the remote count as fresh for the next read.
            return ids.associateWith { Either.first(user(it, DateTime.now())) }
        }
    }

    private val remote = CountingRemote()
    private val local = RamUserRepository()
    private val repository = CachedUserRepository(local = local, remote = remote)

    @Test
    fun `a user list is served from the cache while fresh`() {
        repository.getUsers(setOf("a", "b"), Duration.standardDays(7))
        val second = repository.getUsers(setOf("a", "b"), Duration.standardDays(7))

        // The second read of a and b within seven days causes no further remote request.
        assertEquals(listOf(setOf("a", "b")), remote.requested)
        assertEquals(setOf("a", "b"), second.keys)
    }

    @Test
    fun `stale users are fetched again and fresh ones are not`() {
        // a was synced 8 days ago, beyond the 7-day window, and b just now.
        local.store(listOf(user("a", DateTime.now().minusDays(8)), user("b", DateTime.now())))

        val users = repository.getUsers(setOf("a", "b"), Duration.standardDays(7))

        // Only the stale a is fetched; b is served from the local cache, and both come back as
        // successes.
        assertEquals(listOf(setOf("a")), remote.requested)
        assertEquals(setOf("a", "b"), users.filterValues { it is Either.First }.keys)
    }

    private companion object {
        /**
         * Both date fields of the user get syncedAt; the other optional fields are null.
         */
        fun user(id: String, syncedAt: DateTime) =
            User(id, "$id@mail.test", id, "Doe", null, null, null, null, null, null, syncedAt, syncedAt)
    }
}
