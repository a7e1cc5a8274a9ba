/*
 * Fetches paths and trackings through PathApi and converts the API shapes into the core Path and
 * PathTracking models. Each cached entry is stamped when it is stored. A hit is served only while
 * Timestamp judges it fresh enough for the caller's freshness. A conversion that throws, such as
 * one meeting an unknown step type or status, becomes a Failure and is not cached.
 */
package com.m360.mobile.path.data

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.data.api.ApiPath
import com.m360.mobile.path.data.api.ApiPathTracking
import com.m360.mobile.path.data.api.PathApi
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import java.util.Locale
import kotlin.time.Duration

/**
 * Paths and their tracking from the API, kept in memory for as long as [Duration] freshness asks;
 * an enrolment forgets the tracking of that path.
 */
internal class NetworkPathRepository(
    private val api: PathApi,
) : PathRepository {

    /**
     * Maps a path id to the converted path and the time it was stored.
     */
    private val paths = mutableMapOf<String, Pair<Path, Timestamp>>()
    /**
     * Keyed by (pathId, userId), so each learner's tracking of a path is cached on its own.
     */
    private val trackings = mutableMapOf<Pair<String, String>, Pair<PathTracking, Timestamp>>()

    override suspend fun getPath(pathId: String, freshness: Duration): Either<Path, Throwable> {
        // A fresh hit returns without calling the API. A stale entry stays in the map until the
        // next successful fetch overwrites it.
        paths[pathId]?.takeIf { it.second.isFreshEnough(freshness) }?.let { return Success(it.first) }
        // An API failure is passed on as a Failure and leaves the cache unchanged; only a
        // successful conversion is stored, stamped with the current time.
        return when (val response = api.getPath(pathId)) {
            is Either.First -> convert { response.value.toModel() }.also { result ->
                if (result is Either.First) paths[pathId] = result.value to Timestamp.now()
            }
            is Either.Second -> Failure(response.value)
        }
    }

    override suspend fun getPathTracking(pathId: String, userId: String, freshness: Duration): Either<PathTracking, Throwable> {
        // Same cache-then-fetch flow as getPath, with the path and user ids together as the key.
        val key = pathId to userId
        trackings[key]?.takeIf { it.second.isFreshEnough(freshness) }?.let { return Success(it.first) }
        return when (val response = api.getPathTracking(pathId, userId)) {
            is Either.First -> convert { response.value.toModel() }.also { result ->
                if (result is Either.First) trackings[key] = result.value to Timestamp.now()
            }
            is Either.Second -> Failure(response.value)
        }
    }

    /**
     * After a successful enrolment, every user's cached tracking of that path is dropped, so the
     * next getPathTracking fetches it again. The cached Path itself stays, and a failed enrolment
     * clears nothing.
     */
    override suspend fun selfEnrollToPath(pathId: String): Either<Any, Throwable> =
        api.selfEnrollToPath(pathId).also { result ->
            if (result is Either.First) trackings.keys.removeAll { it.first == pathId }
        }

    /**
     * Catches any Throwable from the block, including the NoSuchElementException thrown by
     * stepType and status, and returns it as a Failure.
     */
    private inline fun <T> convert(block: () -> T): Either<T, Throwable> = try {
        Success(block())
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * A duration is kept only with a known unit. For example, "weeks" becomes "WEEKS", then
     * "WEEK", giving TrainingDuration(value, WEEK). A null duration, or a null or unknown
     * durationType, gives no duration.
     */
    private fun ApiPath.toModel() = Path(
        id = id,
        companyId = companyId,
        authorId = authorId,
        description = description,
        libraryImage = libraryImage,
        name = name,
        steps = steps.map { Path.Step(stepType(it.type), it.id, it.authorId, it.isOptional) },
        duration = duration?.let { value ->
            TrainingDuration.Unit.values()
                .firstOrNull { it.name == durationType?.uppercase(Locale.ENGLISH)?.removeSuffix("S") }
                ?.let { TrainingDuration(value, it) }
        },
    )

    private fun ApiPathTracking.toModel() = PathTracking(
        pathId = pathId,
        learnerId = learnerId,
        status = status(status),
        isEnrolled = isEnrolled,
        progress = progress,
        stepTrackings = steps.map {
            // Accessibility is matched ignoring case, and an unrecognised value becomes Unknown
            // instead of failing the whole tracking.
            PathTracking.StepTracking(
                step = PathTracking.Step(stepType(it.type), it.id, it.sessionId, it.isOptional),
                status = status(it.status),
                progress = it.progress,
                accessibility = PathTracking.Accessibility.values()
                    .firstOrNull { value -> value.name.equals(it.accessibility, ignoreCase = true) }
                    ?: PathTracking.Accessibility.Unknown,
            )
        },
    )

    /**
     * first throws NoSuchElementException when no Type name matches, ignoring case; convert turns
     * that into a Failure for the whole path or tracking.
     */
    private fun stepType(type: String): Path.Step.Type =
        Path.Step.Type.values().first { it.name.equals(type, ignoreCase = true) }

    /**
     * Like stepType, an unmatched status throws, and convert turns that into a Failure.
     */
    private fun status(status: String): PathTracking.Status =
        PathTracking.Status.values().first { it.name.equals(status, ignoreCase = true) }
}
