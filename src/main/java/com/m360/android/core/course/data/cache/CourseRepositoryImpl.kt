/*
 * Serves both the course and course-visibility contracts from two sources: CourseRealmRepository
 * and a CourseNetworkRepository built from the injected backend. getCourse is the one call that
 * touches both. Offline state, shared mode, dependencies and deletion go straight to Realm, and
 * visibility checks go to the network alone.
 */
package com.m360.android.core.course.data.cache

import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.boundary.CourseSummaryRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.course.core.entity.ElementSummary
import com.m360.android.core.course.data.api.CourseNetworkRepository
import com.m360.android.core.course.data.api.entity.ApiCourse
import com.m360.android.core.course.data.mapper.toEntity
import com.m360.android.core.course.data.realm.CourseRealmRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.offline.core.entity.Dependencies
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.training.core.entity.Skill
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.log.Logger
import java.io.IOException
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Courses from Realm unless a refresh is forced, else from the API, then stored.
 */
class CourseRepositoryImpl @Inject constructor(
    backend: Service360Interface,
    private val realmRepository: CourseRealmRepository,
) : CourseRepository, CourseSummaryRepository {

    private val networkRepository = CourseNetworkRepository(backend)

    override fun getCourse(id: String, force: Boolean): Course? {
        // Without force, a stored course returns at once. With force, or when nothing is stored,
        // the network is asked.
        if (!force) realmRepository.getCourse(id)?.let { return it }
        val course = try {
            // A null result from the network passes through: nothing is stored and null is
            // returned.
            networkRepository.get(id)?.toCourse()
        } catch (e: IOException) {
            // Only an IOException is caught, logged and turned into null; other exceptions reach
            // the caller.
            Logger.e(this, e)
            return null
        }
        // The mapped course carries syncedAt set to now, and storing it lets later calls without
        // force serve it from Realm.
        course?.let { realmRepository.store(it) }
        return course
    }

    override fun isOffline(id: String): Boolean = realmRepository.isOffline(id)

    override fun getOfflineState(id: String): DownloadState = realmRepository.getOfflineState(id)

    override fun setSharedModeFlag(id: String, sharedModeFlag: Boolean) =
        realmRepository.setSharedModeFlag(id, sharedModeFlag)

    override fun storeOfflineDependencies(id: String, dependencies: Dependencies, sharedMode: Boolean) =
        realmRepository.storeOfflineDependencies(id, dependencies, sharedMode)

    /**
     * Narrows the interface's nullable return to a non-null list.
     */
    @Throws(NoSuchElementException::class)
    override fun delete(id: String): List<String> = realmRepository.delete(id)

    /**
     * Each id is asked on its own, and a throw becomes that id's Failure. For ids a and b with b
     * failing, the map holds a to Success and b to Failure.
     */
    override fun getCoursesVisibility(ids: Set<String>): Map<String, Either<Boolean, Throwable>> =
        ids.associateWith { id ->
            try {
                Success(networkRepository.getCourseVisibility(id))
            } catch (e: Throwable) {
                Failure(e)
            }
        }

    /**
     * Maps the API shape to a Course. Element collections convert through toEntity, missing skills
     * become an empty list and missing skill names an empty string. socialDiscussion inverts
     * socialDiscussionDisabled, isScorm is true when a SCORM summary is present, and the stats are
     * dropped.
     */
    private fun ApiCourse.toCourse() = Course(
        id = id,
        name = name,
        author = author,
        description = description,
        mainMedia = mainMedia,
        elements = notFilteredElements?.map { ElementSummary(it.id, it.collection.toEntity(), it.name) },
        skills = skills.orEmpty().map { Skill(it.id, it.name.orEmpty()) },
        externalContent = externalContent?.let { Course.ExternalContent(it.externalPlatform, it.url, it.mobileUrl) },
        socialDiscussion = !socialDiscussionDisabled,
        canBeOffline = canBeOffline,
        isScorm = scormSummary != null,
        isMobileFriendly = mobileFriendly,
        duration = courseDuration,
        offlinedAt = offlinedAt,
        syncedAt = DateTime.now(),
    )
}
