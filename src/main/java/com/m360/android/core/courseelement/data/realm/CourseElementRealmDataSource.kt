package com.m360.android.core.courseelement.data.realm

import com.m360.android.core.courseelement.core.entity.CourseElement
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.courseelement.data.realm.entity.RealmCourseElement
import com.m360.android.core.courseelement.data.realm.entity.toCourseElement
import com.m360.android.core.courseelement.data.realm.entity.toRealm
import com.m360.android.core.utils.LocaleFinder
import com.m360.android.core.utils.isFreshEnough
import com.m360.android.core.utils.realm.RealmString
import io.realm.Realm
import javax.inject.Inject
import org.joda.time.Duration

/**
 * Course elements stored for reuse and offline play, each with the language the API wrote it in
 * (the reader's). A stored element keeps the medias it depends on when it is stored again.
 */
class CourseElementRealmDataSource @Inject constructor(
    private val localeFinder: LocaleFinder,
) {

    /** The stored element, whatever its age and language. */
    fun get(elementId: String): CourseElement? = Realm.getDefaultInstance().use { realm ->
        find(realm, elementId)?.let { realm.copyFromRealm(it).toCourseElement() }
    }

    /** The stored element when it was synced within [freshness] in the reader's language. */
    fun get(elementId: String, freshness: Duration): CourseElement? = Realm.getDefaultInstance().use { realm ->
        find(realm, elementId)
            ?.takeIf { it.language == language() }
            ?.let { realm.copyFromRealm(it).toCourseElement() }
            ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
    }

    fun store(element: CourseElement, type: CourseElementType) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val record = element.toRealm(type).apply { language = language() }
                find(it, element.id)?.let { stored -> record.dependentMedia.addAll(it.copyFromRealm(stored.dependentMedia)) }
                record.image?.language = record.language
                it.copyToRealmOrUpdate(record)
            }
        }
    }

    /** Replaces the medias the stored element depends on; nothing when it isn't stored. */
    fun saveDependencies(elementId: String, dependencies: Set<String>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val stored = find(it, elementId) ?: return@executeTransaction
                stored.dependentMedia.clear()
                stored.dependentMedia.addAll(dependencies.map { id -> it.copyToRealm(RealmString(id)) })
            }
        }
    }

    private fun find(realm: Realm, elementId: String): RealmCourseElement? =
        realm.where(RealmCourseElement::class.java).equalTo(ID, elementId).findFirst()

    private fun language(): String = localeFinder.getLocale().language

    private companion object {
        const val ID = "id"
    }
}
