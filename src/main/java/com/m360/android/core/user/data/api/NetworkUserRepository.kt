package com.m360.android.core.user.data.api

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccessAndBody
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.data.api.entity.ApiUser
import com.m360.android.core.utils.api.entity.IdListArguments
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Users from the API, always synced now whatever the freshness asked.
 */
class NetworkUserRepository @Inject constructor(
    private val backend: Service360Interface,
) : UserRepository {

    override fun getUser(id: String, freshness: Duration): Either<User, Throwable> = try {
        Success(backend.getUser(id).execute().requireSuccessAndBody().toUser())
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * One call for every id; an id the API doesn't know becomes a NoSuchElementException Failure,
     * and a failed call the same Failure for every id.
     */
    override fun getUsers(ids: Set<String>, freshness: Duration): Map<String, Either<User, Throwable>> {
        if (ids.isEmpty()) return emptyMap()
        val users = try {
            backend.getUsers(IdListArguments(ids.toList())).execute().requireSuccessAndBody()
        } catch (e: Throwable) {
            return ids.associateWith { Failure(e) }
        }
        return ids.associateWith { id ->
            users[id]?.let { Success(it.toUser()) } ?: Failure(NoSuchElementException("No user $id"))
        }
    }

    private fun ApiUser.toUser(): User {
        val now = DateTime.now()
        return User(
            id = id,
            mail = mail,
            firstName = firstName,
            lastName = lastName,
            biography = biography,
            job = job,
            organisationName = organisationName,
            phone = phone,
            twitterLink = twitterLink,
            linkedInLink = linkedInLink,
            // A profile never edited counts as changed when it is read.
            modifiedAt = modifiedAt ?: now,
            syncedAt = now,
        )
    }
}
