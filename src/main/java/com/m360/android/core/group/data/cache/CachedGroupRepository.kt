/*
 * Puts a writable local store in front of another repository; single lookups go through the batch
 * path.
 */
package com.m360.android.core.group.data.cache

import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.group.core.boundary.WritableGroupRepository
import com.m360.android.core.group.core.entity.Group
import com.m360.mobile.util.Either
import org.joda.time.Duration

/**
 * Serves groups from [local] while they are fresh enough, asks [remote] for the others and keeps
 * what it gets in [local].
 */
class CachedGroupRepository(
    private val local: WritableGroupRepository,
    private val remote: GroupRepository,
) : GroupRepository {

    override fun getGroup(id: String, freshness: Duration): Either<Group, Throwable> =
        getGroups(setOf(id), freshness).getValue(id)

    override fun getGroups(ids: Collection<String>, freshness: Duration): Map<String, Either<Group, Throwable>> {
        // Local failures are dropped, so a stale or absent group counts as missing rather than
        // ending the lookup.
        val cached = local.getGroups(ids, freshness).filterValues { it is Either.First }
        val missing = ids.toSet() - cached.keys
        if (missing.isEmpty()) return cached

        val fetched = remote.getGroups(missing, freshness)
        // Example: ids a, b and c with only a fresh locally. Remote is asked for b and c; if b
        // loads and c fails, only b is stored, and the result holds a and b as groups and c with
        // its error.
        local.store(fetched.values.mapNotNull { (it as? Either.First)?.value })
        return cached + fetched
    }
}
