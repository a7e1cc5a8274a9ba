/*
 * Stores each OfflineContent as a RealmOfflineContent keyed by its id, and reads it back. Every
 * method opens the default Realm and closes it through use, so no instance outlives the call, and
 * writes run in a transaction. Only the COURSE and ELEMENT dependency lists are kept, and the type
 * is stored by its enum name and read back with valueOf.
 */
package com.m360.android.core.offline.data.cache

import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.entity.OfflineContent
import com.m360.android.core.offline.core.entity.OfflineContentType
import com.m360.android.core.offline.data.realm.entity.RealmOfflineContent
import com.m360.android.core.utils.realm.RealmString
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject

/**
 * Keeps offline contents in Realm, so they outlive the process like the downloaded files.
 */
class CachedOfflineRepository @Inject constructor() : OfflineRepository {

    override fun storeOfflineContent(content: OfflineContent) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // copyToRealmOrUpdate replaces the row with the same primary key, so storing a
                // content twice leaves one row holding the last lists. A missing key becomes an
                // empty list, and PROGRAM dependencies are dropped.
                it.copyToRealmOrUpdate(
                    RealmOfflineContent(
                        id = content.id,
                        type = content.type.name,
                        courseDependencies = content.dependencies[OfflineContentType.COURSE].toRealmList(),
                        elementDependencies = content.dependencies[OfflineContentType.ELEMENT].toRealmList(),
                    )
                )
            }
        }
    }

    /**
     * Gives a Failure holding NoSuchElementException when no row has the id, never null.
     */
    override fun getOfflineContent(id: String): Either<OfflineContent, Throwable> =
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmOfflineContent::class.java).equalTo("id", id).findFirst()
                ?.let {
                    // Both lists are always present in the map. For example, a content stored with
                    // no COURSE key reads back with COURSE mapped to an empty list.
                    Success(
                        OfflineContent(
                            id = it.id,
                            type = OfflineContentType.valueOf(it.type),
                            dependencies = mapOf(
                                OfflineContentType.COURSE to it.courseDependencies.map { id -> id.value },
                                OfflineContentType.ELEMENT to it.elementDependencies.map { id -> id.value },
                            ),
                        )
                    )
                }
                ?: Failure(NoSuchElementException("No offline content $id"))
        }

    override fun removeOfflineContent(id: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Removing an id that is not stored does nothing, because findFirst gives null.
                it.where(RealmOfflineContent::class.java).equalTo("id", id).findFirst()?.deleteFromRealm()
            }
        }
    }

    /**
     * True when any stored content lists the id among its element dependencies. Course dependency
     * lists are not searched.
     */
    override fun isDependency(elementId: String): Boolean =
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmOfflineContent::class.java)
                .equalTo("elementDependencies.val", elementId)
                .count() > 0
        }

    /**
     * A null list gives an empty RealmList. Each id is wrapped in a RealmString.
     */
    private fun List<String>?.toRealmList(): RealmList<RealmString> =
        orEmpty().mapTo(RealmList()) { RealmString(it) }
}
