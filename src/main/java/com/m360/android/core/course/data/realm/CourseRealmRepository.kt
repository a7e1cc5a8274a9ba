/*
 * Keeps courses in the default Realm, keyed by id. Every method opens its own Realm and closes it
 * before returning, so course data leaves only as detached copies or plain values. A record can be
 * created by store, which writes the course's fields and the current locale's language. It can
 * also be created by storeOfflineDependencies, which records the download. getCourse serves a
 * record only after store has synced it.
 */
package com.m360.android.core.course.data.realm

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.course.data.mapper.toEntity
import com.m360.android.core.course.data.realm.entity.RealmCourse
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.android.core.offline.core.entity.Dependencies
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.training.core.entity.Skill
import com.m360.android.core.utils.LocaleFinder
import com.m360.android.core.utils.exception.SharedContentException
import com.m360.android.core.utils.realm.RealmString
import io.realm.Realm
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Courses stored for reuse and offline play. A stored course is served in the language it was
 * fetched in only; storing it again keeps what its download recorded (downloaded, medias, shared
 * mode).
 */
class CourseRealmRepository @Inject constructor(
    private val accountRepository: AccountRepository,
    private val localeFinder: LocaleFinder,
) {

    /**
     * A course is served only if it was synced and stored in the current locale's language: one
     * stored while the locale was French gives null once the locale is English. The copy is
     * detached because the Realm closes when use returns.
     */
    fun getCourse(id: String): Course? = Realm.getDefaultInstance().use { realm ->
        find(realm, id)
            ?.takeIf { it.syncedAt != null && it.language == language() }
            ?.let { realm.copyFromRealm(it).toCourse() }
    }

    fun store(course: Course) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The course id is the primary key, so an existing record is updated in place
                // rather than duplicated.
                val record = find(it, course.id) ?: it.createObject(RealmCourse::class.java, course.id)
                record.fill(course, it)
            }
        }
    }

    /**
     * Also false when no record has this id.
     */
    fun isOffline(id: String): Boolean = Realm.getDefaultInstance().use { realm ->
        find(realm, id)?.downloaded == true
    }

    fun getOfflineState(id: String): DownloadState =
        if (isOffline(id)) DownloadState.DOWNLOADED else DownloadState.DOWNLOADABLE

    /**
     * Does nothing when no record has this id.
     */
    fun setSharedModeFlag(id: String, sharedModeFlag: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { find(it, id)?.sharedModeFlag = sharedModeFlag }
        }
    }

    /** Marks the course downloaded, with the medias and elements it needs. */
    fun storeOfflineDependencies(id: String, dependencies: Dependencies, sharedMode: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // A download can come before any store call. Such a record has no syncedAt, so
                // getCourse ignores it until the course is stored.
                val record = find(it, id) ?: it.createObject(RealmCourse::class.java, id)
                record.downloaded = true
                // Once set, the flag stays set through this path; only setSharedModeFlag can clear
                // it.
                record.sharedModeFlag = record.sharedModeFlag || sharedMode
                record.mediaList.clear()
                record.mediaList.addAll(dependencies.mediaIds.map { media -> it.copyToRealm(RealmString(media)) })
                // Dependencies carry only ids and types, so the names already stored are kept by
                // id before the list is cleared. An element not listed before gets a null name.
                val names = record.elements.associate { element -> element.id to element.name }
                record.elements.clear()
                record.elements.addAll(dependencies.elements.map { element ->
                    it.copyToRealm(RealmElementSummary(element.id, element.type.name, names[element.id]))
                })
            }
        }
    }

    /**
     * Removes the stored course; the ids of the medias and elements it depended on.
     *
     * @throws NoSuchElementException When no such course is stored.
     * @throws SharedContentException When the course is downloaded for the shared mode while it is on.
     */
    fun delete(id: String): List<String> = Realm.getDefaultInstance().use { realm ->
        val record = find(realm, id) ?: throw NoSuchElementException(id)
        // Both checks run outside the transaction, so a refused delete changes nothing.
        if (record.sharedModeFlag && accountRepository.isSharedModeActivated()) throw SharedContentException()
        // Read before deletion, since the record can't be used once it is deleted.
        val dependencies = record.mediaList.map { it.value } + record.elements.map { it.id }
        realm.executeTransaction { record.deleteFromRealm() }
        dependencies
    }

    private fun find(realm: Realm, id: String): RealmCourse? =
        realm.where(RealmCourse::class.java).equalTo(ID, id).findFirst()

    private fun language(): String = localeFinder.getLocale().language

    /**
     * Leaves downloaded, mediaList and sharedModeFlag as the download recorded them.
     */
    private fun RealmCourse.fill(course: Course, realm: Realm) {
        name = course.name
        author = course.author
        description = course.description
        mainMedia = course.mainMedia
        // A downloaded course keeps the element list its download wrote. Otherwise the course's
        // elements replace it, and null elements leave it empty.
        if (!downloaded) {
            elements.clear()
            course.elements?.forEach { elements.add(realm.copyToRealm(RealmElementSummary(it.id, it.elementType.name, it.name))) }
        }
        // Both skill lists are rebuilt in one pass, so index i of each belongs to the same skill,
        // which toCourse relies on when zipping them.
        skillIds.clear()
        skillNames.clear()
        course.skills.forEach {
            skillIds.add(realm.copyToRealm(RealmString(it.id)))
            skillNames.add(realm.copyToRealm(RealmString(it.name)))
        }
        externalPlatform = course.externalContent?.externalPlatform
        externalUrl = course.externalContent?.url
        externalMobileUrl = course.externalContent?.mobileUrl
        socialDiscussion = course.socialDiscussion
        canBeOffline = course.canBeOffline
        isScorm = course.isScorm
        isMobileFriendly = course.isMobileFriendly
        duration = course.duration
        offlinedAt = course.offlinedAt?.toDate()
        syncedAt = course.syncedAt.toDate()
        // Stamps the locale in force now; getCourse compares against this value.
        language = language()
    }

    /**
     * Called only after getCourse checked syncedAt, so DateTime(syncedAt) has a date. External
     * content exists only when a platform is stored, and a missing url becomes an empty string.
     */
    private fun RealmCourse.toCourse() = Course(
        id = id,
        name = name,
        author = author,
        description = description,
        mainMedia = mainMedia,
        elements = elements.map { it.toEntity() },
        skills = skillIds.zip(skillNames) { skillId, skillName -> Skill(skillId.value, skillName.value) },
        externalContent = externalPlatform?.let { Course.ExternalContent(it, externalUrl.orEmpty(), externalMobileUrl) },
        socialDiscussion = socialDiscussion,
        canBeOffline = canBeOffline,
        isScorm = isScorm,
        isMobileFriendly = isMobileFriendly,
        duration = duration,
        offlinedAt = offlinedAt?.let { DateTime(it) },
        syncedAt = DateTime(syncedAt),
    )

    private companion object {
        const val ID = "id"
    }
}
