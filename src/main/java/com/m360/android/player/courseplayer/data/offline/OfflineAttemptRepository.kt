/*
 * Implements AttemptRepository on the device's database through AttemptDao, for downloaded
 * courses. start resumes the learner's unfinished attempt or creates one from the course's stored
 * elements. update, heartbeat and close change the stored attempt through store, which turns any
 * exception into a Failure. lastBeat links the calls: start sets it, and each heartbeat logs the
 * interval since it, moves it on and reads back the stored total.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement
import com.m360.android.core.course.data.realm.entity.RealmCourse
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.CachedCourseElementEntityRepository
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.data.dao.AttemptDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import io.realm.RealmList
import java.util.Date
import javax.inject.Inject

/**
 * The attempts played on the device, at a downloaded course: kept until the next sync sends them.
 * The time spent is logged between heartbeats; the result is computed from the answers on closing.
 */
class OfflineAttemptRepository @Inject constructor(
    private val attemptDao: AttemptDao,
    private val programRepository: ProgramRepository,
    courseElementRepository: CourseElementRepository,
    private val resultCalculator: AttemptResultCalculator,
) : AttemptRepository {

    private val elementRepository = CachedCourseElementEntityRepository(courseElementRepository)

    /**
     * Time of the last start or heartbeat; null until start has run.
     */
    private var lastBeat: Date? = null

    override suspend fun start(courseId: String, programId: String?, userId: String): Either<AttemptEntity, Throwable> =
        try {
            // An unfinished attempt with the same user, course and program is resumed. Only when
            // there is none is a new one created and saved, so repeated starts do not add
            // attempts.
            val stored = attemptDao.findUnfinished(userId, courseId, programId)
                ?: RealmAttempt.createOfflineCourseAttempt(programId, courseId, userId, courseElements(courseId))
                    .also { attemptDao.save(it) }
            // Timing starts now, so the first heartbeat logs the time since start.
            lastBeat = Date()
            Success(stored.toEntity())
        } catch (e: Exception) {
            Failure(e)
        }

    override suspend fun update(attempt: AttemptEntity): Either<AttemptEntity, Throwable> = store(attempt) {
        // The stored attempt keeps the last played element by id, not by index. An index outside
        // the list stores null.
        it.lastPlayedElement = attempt.lastPlayedElementIndex?.let { index -> attempt.elements.getOrNull(index)?.id }
        // Progress is a whole percentage of elements reached. For example, index 2 of 5 elements
        // gives (2 + 1) * 100 / 5 = 60. coerceAtLeast(1) keeps an empty list from dividing by
        // zero.
        it.progress = attempt.lastPlayedElementIndex?.let { index -> (index + 1) * 100 / attempt.elements.size.coerceAtLeast(1) }
    }.let { outcome -> if (outcome is Either.First) Success(attempt) else Failure((outcome as Either.Second).value) }

    override suspend fun heartbeat(attempt: AttemptEntity): Either<Long, Throwable> {
        val now = Date()
        // Without an earlier beat the interval starts and ends now, so it adds no time.
        val started = lastBeat ?: now
        lastBeat = now
        // After logging, the stored globalTime is divided by 1000 into whole seconds, so 65400
        // gives 65. An attempt that can't be read back counts as 0.
        return when (val outcome = store(attempt) { it.offlineTimelogElements.add(RealmTimelogElement(started, now)) }) {
            is Either.First -> Success((attemptDao.find(attempt.id)?.globalTime ?: 0L) / 1000)
            is Either.Second -> Failure(outcome.value)
        }
    }

    override suspend fun close(attempt: AttemptEntity, isFinished: Boolean): Either<Pair<AttemptMode, ApiModuleResult?>, Throwable> {
        // Closing without finishing stores nothing and returns the attempt's mode with no result.
        if (!isFinished) return Success(attempt.mode to null)
        val result = resultCalculator.calculate(attempt)
        return when (val outcome = store(attempt) { it.finished = true; it.result = result.name }) {
            is Either.First -> {
                // The program is told the result only when the stored attempt can be read back,
                // and its author is passed as the learner.
                attemptDao.find(attempt.id)?.let { programRepository.finishCourseInOfflineProgram(attempt.programId, attempt.courseId, it.author, result) }
                Success(AttemptMode.Review to result)
            }
            is Either.Second -> Failure(outcome.value)
        }
    }

    private fun store(attempt: AttemptEntity, change: (RealmAttempt) -> Unit): Either<Unit, Throwable> =
        try {
            Success(attemptDao.update(attempt.id, change))
        } catch (e: Exception) {
            Failure(e)
        }

    /** The elements of the downloaded course, as an attempt lists them. */
    private fun courseElements(courseId: String): RealmList<RealmElementSummary> =
        Realm.getDefaultInstance().use { realm ->
            val course = realm.where(RealmCourse::class.java).equalTo("id", courseId).findFirst()
                ?: throw NoSuchElementException("Course $courseId is not downloaded")
            RealmList<RealmElementSummary>().apply { addAll(realm.copyFromRealm(course.elements)) }
        }

    /**
     * Loads the elements one by one; the first one that fails throws, so the whole conversion
     * fails.
     */
    private suspend fun RealmAttempt.toEntity(): AttemptEntity {
        val elements = elements.orEmpty().map { summary ->
            when (val element = elementRepository.getCourseElement(course, summary.id, summary.type())) {
                is Either.First -> element.value
                is Either.Second -> throw element.value
            }
        }
        // Attempts played offline are always Training, with no time or score limits and no result.
        return AttemptEntity(
            id = id,
            courseId = course,
            programId = program,
            elements = elements,
            mode = AttemptMode.Training,
            limits = AttemptEntity.Limits(minTime = 0, maxTime = null, minScore = 0),
            spentTime = globalTime / 1000,
            lastPlayedElementIndex = elements.indexOfFirst { it.id == lastPlayedElement }.takeIf { it >= 0 },
            result = null,
        )
    }

    /**
     * Any collection other than sheets, medias or polls is taken as a question.
     */
    private fun RealmElementSummary.type(): CourseElementEntity.Type = when (collectionStringValue) {
        "sheets" -> CourseElementEntity.Type.SHEET
        "medias" -> CourseElementEntity.Type.MEDIA
        "polls" -> CourseElementEntity.Type.POLL
        else -> CourseElementEntity.Type.QUESTION
    }
}
