/*
 * Downloads one course for offline use on the IO dispatcher and turns the outcome into a sealed
 * Response. download first reads the course's attempt reference and refuses courses that belong to
 * a program. Otherwise downloadCourse asks the download center for the course with no parent
 * tracker and shared mode off, and maps the two caught exception types to failure responses.
 */
package com.m360.android.offline.download.core

import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.Logger
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CourseDownloadInteractor @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val downloadCenter: DownloadCenter,
) {

    sealed class Response {
        object Success : Response()
        object Failure : Response()
        object NotEnoughSpace : Response()
        object CourseInProgram : Response()
    }

    suspend fun download(courseId: String): Response = withContext(Dispatchers.IO) {
        val reference = attemptRepository.getCourseAttemptReference(courseId)
        // A null reference, meaning no attempt exists, is treated like a course outside any
        // program and is downloaded.
        return@withContext if (reference?.programId == null) {
            downloadCourse(courseId)
        } else {
            Response.CourseInProgram
        }
    }

    private fun downloadCourse(courseId: String): Response {
        // Only these two exception types are caught; any other exception propagates out of
        // download.
        return try {
            downloadCenter.downloadCourse(courseId, null, false)
            Response.Success
        } catch (e: NotEnoughSpaceException) {
            Logger.e(this, e)
            Response.NotEnoughSpace
        } catch (e: IOException) {
            Logger.e(this, e)
            Response.Failure
        }
    }

}
