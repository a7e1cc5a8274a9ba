/*
 * Tests StopCoursePlayerInteractor on an examination attempt held in a real
 * CoursePlayerRepositoryImpl. The first call, which does not force the stop, must only ask for
 * confirmation. The forced call must close the attempt through AttemptRepository and clear the
 * attempt and its hash from the player repository. The two calls run in order in one test, so the
 * second one sees whatever the first left behind.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StopCoursePlayerInteractorTest {

    /**
     * Records each attempt passed to close, so the test can check whether close was called and
     * with which attempt.
     */
    private val closed = mutableListOf<AttemptEntity>()

    /**
     * Only close is implemented; it always returns Review mode with a WAIT result.
     */
    private val attemptRepository = object : AttemptRepository {
        override suspend fun start(courseId: String, programId: String?, userId: String): Either<AttemptEntity, Throwable> = TODO()
        override suspend fun update(attempt: AttemptEntity): Either<AttemptEntity, Throwable> = TODO()
        override suspend fun heartbeat(attempt: AttemptEntity): Either<Long, Throwable> = TODO()
        override suspend fun close(attempt: AttemptEntity, isFinished: Boolean): Either<Pair<AttemptMode, ApiModuleResult?>, Throwable> {
            closed += attempt
            return Success(AttemptMode.Review to ApiModuleResult.WAIT)
        }
    }

    /**
     * An examination attempt with a hash, so the stop needs confirmation and has state to clear.
     */
    private val playerRepository = CoursePlayerRepositoryImpl().apply {
        attempt = AttemptEntity(
            id = "attempt-1",
            courseId = "course-1",
            programId = "program-1",
            elements = listOf(CourseElementEntity.Sheet("sheet-1", null)),
            mode = AttemptMode.Examination,
            limits = AttemptEntity.Limits(minTime = 0, maxTime = null, minScore = 0),
            spentTime = 0,
            lastPlayedElementIndex = 0,
            result = null,
        )
        attemptHash = "hash"
    }

    private val interactor = StopCoursePlayerInteractor(attemptRepository, playerRepository)

    @Test
    fun `an examination asks for confirmation, then a forced stop closes the attempt`() = runBlocking {
        assertEquals(StopCoursePlayerInteractor.Response.NeedsUserConfirmation, interactor.execute(StopCoursePlayerInteractor.Request(forceClose = false)))
        // Close must not be called before the user confirms.
        assertEquals(emptyList<AttemptEntity>(), closed)

        val response = interactor.execute(StopCoursePlayerInteractor.Request(forceClose = true))

        // The response reports isAttemptClosedInPlayer = false, while the repository flag checked
        // below must be true after the stop.
        assertEquals(StopCoursePlayerInteractor.Response.Success(isAttemptClosedInPlayer = false), response)
        assertEquals(listOf("attempt-1"), closed.map { it.id })
        // The attempt and its hash are cleared from the repository after a forced stop.
        assertNull(playerRepository.attempt)
        assertNull(playerRepository.attemptHash)
        assertEquals(true, playerRepository.isAttemptClosedInPlayer)
    }
}
