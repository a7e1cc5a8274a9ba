/*
 * Stores users as RealmUser rows in the default Realm and reads them back as plain User values.
 * getUser goes through getUsers with a one-id set, getUsers filters by id and syncedAt in one
 * query, and store writes in a single transaction. Timestamps travel as epoch milliseconds between
 * the two forms.
 */
package com.m360.android.core.user.data.realm

import com.m360.android.core.user.core.boundary.WritableUserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.data.realm.entity.RealmUser
import com.m360.android.core.utils.toSyncedAt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Users kept in Realm, so that they outlive the process and serve offline.
 */
class RealmUserRepository : WritableUserRepository {

    override fun getUser(id: String, freshness: Duration): Either<User, Throwable> =
        getUsers(setOf(id), freshness).getValue(id)

    /**
     * Rows pass only when syncedAt is strictly greater than now minus freshness: with the one-week
     * default and now at 1,000,000,000 ms, a row synced at 395,200,000 ms, exactly a week earlier,
     * is left out.
     */
    override fun getUsers(ids: Set<String>, freshness: Duration): Map<String, Either<User, Throwable>> =
        Realm.getDefaultInstance().use { realm ->
            // Read into plain users before the realm closes.
            val found = realm.where(RealmUser::class.java)
                .`in`("id", ids.toTypedArray())
                .greaterThan("syncedAt", freshness.toSyncedAt())
                .findAll()
                .associate { it.id to it.toUser() }
            // Each asked id gets an entry; an id with no row, or only a stale one, becomes a
            // NoSuchElementException Failure.
            ids.associateWith { id ->
                found[id]?.let { Success(it) } ?: Failure(NoSuchElementException("No fresh user $id stored"))
            }
        }

    override fun store(users: Collection<User>) {
        // copyToRealmOrUpdate replaces any row with the same primary key, so a refetched user
        // takes the new syncedAt.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                transaction.copyToRealmOrUpdate(users.map { it.toRealmUser() })
            }
        }
    }

    private fun RealmUser.toUser() = User(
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
        modifiedAt = DateTime(modifiedAt),
        syncedAt = DateTime(syncedAt),
    )

    private fun User.toRealmUser() = RealmUser(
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
        modifiedAt = modifiedAt.millis,
        syncedAt = syncedAt.millis,
    )
}
