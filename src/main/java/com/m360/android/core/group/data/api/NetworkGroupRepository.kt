/*
 * Fetches groups with one POST to groups/cache and turns each answer into a Group stamped with the
 * time of the fetch. Every requested id gets an entry: a group, a NoSuchElementException when the
 * server left that id out, or the call's own error when the request failed.
 */
package com.m360.android.core.group.data.api

import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.group.data.api.entity.ApiGroup
import com.m360.android.core.group.data.api.entity.GroupCacheArgument
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.mobile.util.Either
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Groups fetched from the API in one call; freshness does not apply to the network.
 */
class NetworkGroupRepository @Inject constructor(
    private val backend: Service360Interface,
) : GroupRepository {

    /**
     * getValue cannot throw here, since getGroups puts every requested id in its map.
     */
    override fun getGroup(id: String, freshness: Duration): Either<Group, Throwable> =
        getGroups(setOf(id), freshness).getValue(id)

    override fun getGroups(ids: Collection<String>, freshness: Duration): Map<String, Either<Group, Throwable>> =
        when (val outcome = backend.getGroups(GroupCacheArgument(ids.toList())).executeToOutcome()) {
            is Either.First -> ids.associateWith { id ->
                outcome.value[id]?.let { Either.first<Group, Throwable>(it.toGroup()) }
                    ?: Either.second(NoSuchElementException("No group $id"))
            }
            is Either.Second -> ids.associateWith { Either.second(outcome.value) }
        }

    /**
     * syncedAt is set to now rather than the server's modifiedAt, so caches measure freshness from
     * when this device fetched the group. A null name becomes an empty string.
     */
    private fun ApiGroup.toGroup() = Group(
        id = id,
        name = name.orEmpty(),
        company = company,
        users = users,
        admins = admins,
        coaches = coaches,
        isPublic = pub,
        message = message,
        syncedAt = DateTime.now(),
    )
}
