/*
 * Source of courses by id, giving back the course or the failure.
 */
package com.m360.mobile.course.core.boundary

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface CourseRepository {
    suspend fun getCourse(id: Id<Course>): Either<Course, Throwable>
}
