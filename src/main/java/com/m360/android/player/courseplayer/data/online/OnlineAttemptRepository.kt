/*
 * Starts, advances, keeps alive and closes course attempts through the platform's attempt API. The
 * private call helper turns each HTTP exchange into an Either holding either a result or a
 * Throwable. start saves a RealmAttempt in the local AttemptDao with the user as its author. close
 * later reads that author back to refresh the program's status, so the refresh only happens for
 * attempts whose local copy exists. The local update and the status refresh after a close are
 * wrapped in runCatching, so their failures are dropped rather than returned.
 */
package com.m360.android.player.courseplayer.data.online

import com.m360.android.core.attempt.core.boundary.QuestionAnswerRepository
import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.data.api.ApiPlayerAttemptMapper
import com.m360.android.player.courseplayer.data.api.AttemptApi
import com.m360.android.player.courseplayer.data.api.entity.ApiAttemptClosing
import com.m360.android.player.courseplayer.data.api.entity.ApiAttemptProgress
import com.m360.android.player.courseplayer.data.api.entity.ApiAttemptStart
import com.m360.android.player.courseplayer.data.dao.AttemptDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.squareup.moshi.Moshi
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

/**
 * The attempts the platform keeps. The attempt played is also kept on the device, so that the
 * learner's history shows it; once closed in a program, the program's status is read again.
 */
class OnlineAttemptRepository @Inject constructor(
    private val attemptApi: AttemptApi,
    private val attemptDao: AttemptDao,
    private val courseElementRepository: CourseElementRepository,
    private val questionAnswerRepository: QuestionAnswerRepository,
    private val programRepository: ProgramRepository,
) : AttemptRepository {

    /**
     * Maps API attempt bodies to entities, resolving each media id through
     * courseElementRepository.getMediaObject with false as its second argument.
     */
    private val mapper = ApiPlayerAttemptMapper { mediaId -> courseElementRepository.getMediaObject(mediaId, false) }

    override suspend fun start(courseId: String, programId: String?, userId: String): Either<AttemptEntity, Throwable> =
        call { attemptApi.start(courseId, ApiAttemptStart(programId)).execute() }.let { response ->
            when (response) {
                is Either.First -> try {
                    // A successful response with no body makes !! throw here, and the surrounding
                    // try turns that into a Failure, as it does for a mapping error.
                    val attempt = mapper.map(response.value!!)
                    // The program stored is the one the platform returned, not the programId
                    // argument. finished is true when the returned mode is not active, so an
                    // attempt the platform reports as already ended is saved as finished. The
                    // author saved here is what close reads back.
                    attemptDao.save(RealmAttempt(id = attempt.id, author = userId, course = courseId, program = attempt.programId, finished = !attempt.mode.isActive))
                    Success(attempt)
                } catch (e: Exception) {
                    Failure(e)
                }
                is Either.Second -> Failure(response.value)
            }
        }

    /**
     * Only lastPlayedElementIndex is sent; on success the same attempt object passed in is
     * returned and the response body is ignored.
     */
    override suspend fun update(attempt: AttemptEntity): Either<AttemptEntity, Throwable> =
        when (val response = call { attemptApi.update(attempt.id, ApiAttemptProgress(attempt.lastPlayedElementIndex)).execute() }) {
            is Either.First -> Success(attempt)
            is Either.Second -> Failure(response.value)
        }

    /**
     * Returns the spentTime the platform reports for the attempt.
     */
    override suspend fun heartbeat(attempt: AttemptEntity): Either<Long, Throwable> =
        when (val response = call { attemptApi.heartbeat(attempt.id).execute() }) {
            is Either.First -> Success(response.value!!.spentTime)
            is Either.Second -> Failure(response.value)
        }

    override suspend fun close(attempt: AttemptEntity, isFinished: Boolean): Either<Pair<AttemptMode, ApiModuleResult?>, Throwable> =
        when (val response = call { attemptApi.close(attempt.id, ApiAttemptClosing(isFinished)).execute() }) {
            is Either.First -> {
                val closed = response.value!!
                // Marks the local copy finished and stores the platform's result; any exception
                // here is swallowed, so the close still returns the platform's answer.
                runCatching { attemptDao.update(attempt.id) { it.finished = true; it.result = closed.result } }
                // Only attempts in a program trigger a refresh, and only when a local copy with an
                // author is found; any error from that read is dropped.
                attempt.programId?.let { programId ->
                    attemptDao.find(attempt.id)?.author?.let { userId ->
                        runCatching { programRepository.getProgramStatus(programId, userId, forceRefresh = true) }
                    }
                }
                // The returned mode and result are mapped from the close response, not read back
                // from the local copy.
                Success(mapper.mapMode(closed.mode) to mapper.mapResult(closed.result))
            }
            is Either.Second -> Failure(response.value)
        }

    /**
     * A refusal of the platform (its error's code) becomes its AttemptException; any other failed
     * call its HttpException.
     */
    private fun <T> call(execute: () -> Response<T>): Either<T?, Throwable> = try {
        // Runs the Retrofit call synchronously; an exception it throws, such as a network error,
        // falls to the catch below.
        val response = execute()
        if (response.isSuccessful) {
            // body() may be null, for example for an empty body, so callers receive T? and handle
            // null themselves.
            Success(response.body())
        } else {
            // The error body is read once as a string and parsed as a JSON object. Malformed JSON,
            // or a non-string code (Moshi reads JSON numbers as Double), leaves code null.
            val code = response.errorBody()?.string()?.let { body ->
                runCatching { errorAdapter.fromJson(body)?.get("code") as? String }.getOrNull()
            }
            // When mapRefusal gives null for the code, the HttpException keeps the response and
            // its status for the caller.
            Failure(ApiPlayerAttemptMapper.mapRefusal(code) ?: HttpException(response))
        }
    } catch (e: Exception) {
        Failure(e)
    }

    private companion object {
        /**
         * One adapter for untyped JSON objects, built once and shared by every instance of this
         * class.
         */
        val errorAdapter = Moshi.Builder().build().adapter(Map::class.java)
    }
}
