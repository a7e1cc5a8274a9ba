/*
 * An in-memory store keyed by group id. Reads check freshness per entry and report absent or stale
 * groups as NoSuchElementException.
 */
package com.m360.android.core.group.data.cache

import com.m360.android.core.group.core.boundary.WritableGroupRepository
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.utils.isFreshEnough
import com.m360.mobile.util.Either
import java.util.concurrent.ConcurrentHashMap
import org.joda.time.Duration

/**
 * Groups kept in memory for the life of the process.
 */
class RamGroupRepository : WritableGroupRepository {

    /**
     * ConcurrentHashMap lets reads and store run from different threads without extra locking.
     */
    private val groups = ConcurrentHashMap<String, Group>()

    override fun getGroup(id: String, freshness: Duration): Either<Group, Throwable> =
        groups[id]
            ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.let { Either.first<Group, Throwable>(it) }
            ?: Either.second(NoSuchElementException("No fresh group $id in memory"))

    override fun getGroups(ids: Collection<String>, freshness: Duration): Map<String, Either<Group, Throwable>> =
        ids.associateWith { getGroup(it, freshness) }

    override fun store(groups: Collection<Group>) {
        // A later group with the same id replaces the earlier one, whether within one call or
        // across calls.
        groups.forEach { this.groups[it.id] = it }
    }
}
