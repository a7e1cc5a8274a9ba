/*
 * Persists groups in the default Realm and reads them back as Group values. Each call opens its
 * own Realm instance and closes it through use. Reads filter by id and freshness inside the query,
 * and writes replace rows by primary key within one transaction.
 */
package com.m360.android.core.group.data.realm

import com.m360.android.core.group.core.boundary.WritableGroupRepository
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.group.data.realm.entity.RealmGroup
import com.m360.android.core.utils.realm.RealmString
import com.m360.android.core.utils.toSyncedAt
import com.m360.mobile.util.Either
import io.realm.Realm
import io.realm.RealmList
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Groups kept in Realm, so they outlive the process.
 */
class RealmGroupRepository : WritableGroupRepository {

    override fun getGroup(id: String, freshness: Duration): Either<Group, Throwable> =
        getGroups(setOf(id), freshness).getValue(id)

    /**
     * The query keeps rows whose syncedAt exceeds freshness.toSyncedAt(). Rows are converted to
     * Group while the Realm is still open, because managed Realm objects cannot be read after it
     * closes.
     */
    override fun getGroups(ids: Collection<String>, freshness: Duration): Map<String, Either<Group, Throwable>> =
        Realm.getDefaultInstance().use { realm ->
            val found = realm.where(RealmGroup::class.java)
                .`in`("id", ids.toTypedArray())
                .greaterThan("syncedAt", freshness.toSyncedAt())
                .findAll()
                .associate { it.id to it.toGroup() }
            // Ids with no fresh row get a NoSuchElementException, so every requested id appears in
            // the map.
            ids.associateWith { id ->
                found[id]?.let { Either.first<Group, Throwable>(it) }
                    ?: Either.second(NoSuchElementException("No fresh group $id stored"))
            }
        }

    override fun store(groups: Collection<Group>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // copyToRealmOrUpdate overwrites an existing row with the same id instead of
                // adding a second one.
                it.copyToRealmOrUpdate(groups.map { group -> group.toRealm() })
            }
        }
    }

    private fun RealmGroup.toGroup() = Group(
        id = id,
        name = name,
        company = company,
        users = users.map { it.value },
        admins = admins.map { it.value },
        coaches = coaches.map { it.value },
        isPublic = isPublic,
        message = message,
        syncedAt = DateTime(syncedAt),
    )

    /**
     * syncedAt is stored as epoch millis and comes back through DateTime(millis) in toGroup.
     */
    private fun Group.toRealm() = RealmGroup(
        id = id,
        name = name,
        company = company,
        users = users.mapTo(RealmList()) { RealmString(it) },
        admins = admins.mapTo(RealmList()) { RealmString(it) },
        coaches = coaches.mapTo(RealmList()) { RealmString(it) },
        isPublic = isPublic,
        message = message,
        syncedAt = syncedAt.millis,
    )
}
