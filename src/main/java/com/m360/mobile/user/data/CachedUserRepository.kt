/*
 * Reads users from a local DAO when their sync time is fresh enough, and otherwise from the user
 * API, writing each successfully fetched user back to the DAO. Batch lookups request only the ids
 * the cache could not serve, all in one API call. Stale or failed cache entries are treated as
 * misses.
 */
package com.m360.mobile.user.data

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.data.api.ApiUserIds
import com.m360.mobile.user.data.api.UserApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.isSuccess
import kotlin.time.Duration

internal class CachedUserRepository(
    private val api: UserApi,
    private val dao: UserDao,
) : UserRepository {
    override suspend fun getUser(
        id: Id<User>,
        freshness: Duration,
    ): Either<User, Throwable> = when (val cached = dao.getUser(id).ifFreshEnough(freshness)) {
        is Either.First -> Success(cached.value)
        is Either.Second -> try {
            val user: Either<User, Throwable> = when (val response = api.getUser(id)) {
                is Either.First -> Either.first(response.value.toModel())
                is Either.Second -> Either.second(response.value)
            }
            // Only a successful response is written to the DAO, so a failed call leaves any
            // existing entry untouched.
            if (user is Either.First) {
                dao.insert(user.value)
            }
            Success(user.getOrThrow())
        } catch (e: Throwable) {
            // Any exception from the API call, model conversion or insert ends up here as a
            // Failure.
            Failure(e)
        }
    }

    override suspend fun getUsers(
        ids: Set<Id<User>>,
        freshness: Duration,
    ): Map<Id<User>, Either<User, Throwable>> {
        val cache = getUsersFromCache(ids, freshness)
        // Only ids that are absent or too old in the DAO are requested. For ids {a,b,c} with only
        // b fresh, {a,c} go to the API.
        val others = ids - cache.keys
        // The key sets are disjoint, so each id appears once in the merged result.
        return cache + getUsersFromApi(others)
    }

    private fun getUsersFromCache(
        ids: Set<Id<User>>,
        freshness: Duration,
    ): Map<Id<User>, Either<User, Throwable>> = dao.getUsers(ids)
        .mapValues { (_, result) -> result.ifFreshEnough(freshness) }
        .filterValues { it.isSuccess() }

    private suspend fun getUsersFromApi(userIds: Set<Id<User>>): Map<Id<User>, Either<User, Throwable>> {
        val users: Either<Map<String, User>, Throwable> = if (userIds.isEmpty()) {
            Success(mapOf())
        } else {
            val response = api.getUsers(
                ApiUserIds(userIds.map(Id<User>::raw).toSet()),
            )
            val models: Either<Map<String, User>, Throwable> = when (response) {
                is Either.First -> Either.first(response.value.mapValues { it.value.toModel() })
                is Either.Second -> Either.second(response.value)
            }
            if (models is Either.First) {
                cacheUsers(models.value)
            }
            models
        }

        return userIds.associateWith { id ->
            when (users) {
                is Either.First -> try {
                    // getValue throws when the response lacks an id, which becomes a Failure for
                    // that id instead of failing the whole batch.
                    Success(users.value.getValue(id.raw))
                } catch (e: Throwable) {
                    Failure(e)
                }
                is Either.Second -> Either.second(users.value)
            }
        }
    }

    private fun cacheUsers(users: Map<String, User>) {
        dao.insert(users.values)
    }

    private fun Either<User, Throwable>.ifFreshEnough(freshness: Duration): Either<User, Throwable> = when (this) {
        is Either.First -> try {
            // A user whose syncedAt fails isFreshEnough becomes a Failure, which both callers
            // treat as a cache miss.
            val user = value.takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?: throw NoSuchElementException("User is not fresh enough")
            Success(user)
        } catch (e: Throwable) {
            Failure(e)
        }
        is Either.Second -> Either.second(value)
    }
}
