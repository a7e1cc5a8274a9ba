/*
 * Reads the ids of the courses marked downloaded from the default Realm, then loads each one
 * through the course repository and drops any it returns null for. Any exception along the way
 * comes back as a Failure instead of being thrown.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.course.data.realm.entity.RealmCourse
import com.m360.android.core.offline.core.boundary.SharedModeAccountRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import javax.inject.Inject

/**
 * The downloaded courses, as stored on the device.
 */
class GetOfflineCatalogCourses @Inject constructor(
    private val courseRepository: CourseRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val sharedModeAccountRepository: SharedModeAccountRepository,
) {
    operator fun invoke(): Either<List<Course>, Throwable> = try {
        // The ids are copied out inside use, since Realm results can't be read once the instance
        // is closed.
        val ids = Realm.getDefaultInstance().use { realm ->
            realm.where(RealmCourse::class.java).equalTo("downloaded", true).findAll().map { it.id }
        }
        Success(ids.mapNotNull { courseRepository.getCourse(it, false) })
    } catch (e: Exception) {
        Failure(e)
    }
}
