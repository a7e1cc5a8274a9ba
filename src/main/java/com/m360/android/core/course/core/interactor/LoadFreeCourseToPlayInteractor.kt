/*
 * Builds a CourseToPlay for one course id by loading the course, then its author, then its parent
 * program id, and loading a free attempt only when there is no parent program. Each lookup returns
 * an Either that is logged with logFailure, and any Second ends load at once with
 * Response.Failure. A private mutable builder collects the pieces in that order, and build() turns
 * them into the result. All of the work runs on the IO dispatcher.
 */
package com.m360.android.core.course.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.course.core.entity.CourseToPlay
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.logFailure
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LoadFreeCourseToPlayInteractor @Inject constructor(
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository,
    private val attemptRepository: AttemptRepository,
    private val programRepository: ProgramRepository,
    private val accountRepository: AccountRepository,
) {

    data class Request(val courseId: String)

    /**
     * Failure carries no cause, so callers cannot tell which step failed. The cause is only
     * logged.
     */
    sealed class Response {
        data class Success(val courseToPlay: CourseToPlay) : Response()
        object Failure : Response()
    }

    /**
     * Load detailed course and free attempt
     * - Load contributor of the course
     * - Load the parent program to redirect to, or the free attempt if there is none
     */
    suspend fun load(request: Request): Response =
        withContext(Dispatchers.IO) {
            val builder = DetailedCourseBuilder()
            when (val result = getCourse(request.courseId).logFailure()) {
                is Either.First -> builder.course = result.value
                is Either.Second -> return@withContext Response.Failure
            }
            // This checkNotNull cannot throw, because the successful branch just above has already
            // set builder.course.
            when (val result = getCourseAuthor(checkNotNull(builder.course)).logFailure()) {
                is Either.First -> builder.author = result.value
                is Either.Second -> return@withContext Response.Failure
            }

            // A non-null id means the course belongs to a program. In that case the free attempt
            // lookup is skipped and attempt stays null in the result.
            builder.programIdToRedirectTo = programRepository.getParentProgramId(request.courseId)

            if (builder.programIdToRedirectTo == null) {
                when (val result = getFreeAttempt(request.courseId).logFailure()) {
                    is Either.First -> builder.attempt = result.value
                    is Either.Second -> return@withContext Response.Failure
                }
            }

            builder.canBeOffline = checkNotNull(builder.course).canBeOffline

            Response.Success(builder.build())
        }

    /**
     * A null course from the repository makes checkNotNull throw. That exception is caught here,
     * so a missing course and a thrown error both become Failure.
     */
    private fun getCourse(courseId: String): Either<Course, Throwable> =
        try {
            Success(checkNotNull(courseRepository.getCourse(courseId, false)))
        } catch (throwable: Throwable) {
            Failure(throwable)
        }

    /**
     * A course with no author gives Success(null), which is not a failure. Otherwise the user
     * lookup result is rewrapped without change.
     */
    private fun getCourseAuthor(course: Course): Either<User?, Throwable> =
        course.author
            ?.let {
                when (val result = userRepository.getUser(it)) {
                    is Either.First ->
                        Either.first(result.value)

                    is Either.Second ->
                        Either.second(result.value)
                }
            }
            ?: Success(null)

    /**
     * The code falls back to the offline player attempt when there is no attempt reference or its
     * freeAttempt is null. If getAttempt fails, that Failure is returned as is, because only a
     * null result triggers the fallback.
     */
    private fun getFreeAttempt(courseId: String): Either<Attempt, Throwable> {
        val reference = attemptRepository.getCourseAttemptReference(courseId)
        return reference
            ?.freeAttempt
            ?.let { getAttempt(it) }
            ?: getOfflineFreeAttemptId(courseId)
    }

    private fun getAttempt(attemptId: String): Either<Attempt, Throwable> =
        try {
            Success(checkNotNull(attemptRepository.getAttempt(attemptId, true)))
        } catch (t: Throwable) {
            Failure(t)
        }


    /**
     * The offline attempt is keyed by the account user's id, so a failure to read that user is
     * passed on unchanged as Second.
     */
    private fun getOfflineFreeAttemptId(courseId: String): Either<Attempt, Throwable> =
        when (val userEither = accountRepository.getAccountUser()) {
            is Either.First -> {
                try {
                    val attempt = attemptRepository.getOfflinePlayerAttempt(userEither.value.id, courseId, null, false)
                    Success(attempt)
                } catch (t: Throwable) {
                    Failure(t)
                }
            }
            is Either.Second -> Either.second(userEither.value)
        }

    /**
     * load fills the builder step by step. Fields that are never set keep their defaults, so
     * attempt stays null when a program id is found.
     */
    private class DetailedCourseBuilder {

        var course: Course? = null
        var author: User? = null
        var programIdToRedirectTo: String? = null
        var attempt: Attempt? = null
        var canBeOffline: Boolean = false

        /**
         * isScorm is read from the course, and build throws if course was never set.
         */
        fun build(): CourseToPlay =
            CourseToPlay(
                checkNotNull(course),
                author,
                programIdToRedirectTo,
                attempt,
                canBeOffline,
                checkNotNull(course).isScorm
            )
    }
}
