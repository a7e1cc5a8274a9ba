/*
 * Fetches a course through the course API and maps it to the domain type, passing failures through
 * unchanged.
 */
package com.m360.mobile.course.data

import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.map

internal class NetworkCourseRepository(
    private val api: CourseApi,
) : CourseRepository {

    override suspend fun getCourse(id: Id<Course>): Either<Course, Throwable> =
        api.getCourse(id.raw).map {
            // A missing duration stays null, and a present one is read as minutes, so 45 becomes
            // TrainingDuration(45, MINUTE).
            Course(
                id = Id(it.id),
                companyId = it.companyId,
                authorId = it.authorId,
                name = it.name,
                duration = it.duration?.let { minutes -> TrainingDuration(minutes, TrainingDuration.Unit.MINUTE) },
            )
        }
}
