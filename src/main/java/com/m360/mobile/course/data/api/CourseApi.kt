/*
 * Fetches one course by id from the API.
 */
package com.m360.mobile.course.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

internal class CourseApi(
    private val client: HttpClient
) {
    suspend fun getCourse(courseId: String): Either<ApiCourse, Throwable> = try {
        Success(client.get<ApiCourse>(path = "courses/$courseId"))
    } catch (e: Throwable) {
        // Any throwable from the request or its decoding comes back as a Failure instead of
        // propagating.
        Failure(e)
    }
}
