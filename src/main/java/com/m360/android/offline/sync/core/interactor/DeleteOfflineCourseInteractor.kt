/*
 * Turns the Either from DeleteOfflineCourse.tryDelete into one of three responses, so the course
 * screen can tell a refused deletion from any other failure.
 */
package com.m360.android.offline.sync.core.interactor

import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * The course screen's deletion of a downloaded course.
 */
class DeleteOfflineCourseInteractor @Inject constructor(
    private val deleteOfflineCourse: DeleteOfflineCourse,
) {
    sealed class Response {
        object Success : Response()
        object Failure : Response()
        object CannotBeDeleted : Response()
    }

    /**
     * A First result is Success, whatever its Boolean says about the thumbnail. A
     * CannotBeDeletedException, which tryDelete returns in shared mode, gives CannotBeDeleted. Any
     * other error gives Failure.
     */
    suspend fun delete(courseId: String): Response =
        when (val result = deleteOfflineCourse.tryDelete(courseId)) {
            is Either.First -> Response.Success
            is Either.Second -> if (result.value is CannotBeDeletedException) Response.CannotBeDeleted else Response.Failure
        }
}
