package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.AlreadyCompletedProgramException
import com.m360.android.player.courseplayer.core.entity.AttemptCompletedElsewhereException
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptInProgressElsewhereException
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.core.entity.MaxDurationReachedException
import com.m360.android.player.courseplayer.core.entity.NotMemberOfProgramSessionException
import com.m360.android.player.courseplayer.core.entity.NotRunningProgramException
import com.m360.android.player.courseplayer.core.entity.ProgramFinishedException
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor.Error
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor.Request
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor.Response
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadCoursePlayerInteractorTest {

    /**
     * When set, update fails with it; when null, update succeeds and returns the attempt
     * unchanged.
     */
    private var refusal: Throwable? = null

    /**
     * One instance is passed to both the interactor and HeartbeatHelper, so they share the stored
     * attempt.
     */
    private val playerRepository = CoursePlayerRepositoryImpl()

    private val attemptRepository = object : AttemptRepository {
        override suspend fun start(courseId: String, programId: String?, userId: String): Either<AttemptEntity, Throwable> = TODO()
        override suspend fun update(attempt: AttemptEntity): Either<AttemptEntity, Throwable> = refusal?.let { Failure(it) } ?: Success(attempt)
        // Reports the attempt's spentTime back as a success, so the heartbeat never fails here.
        override suspend fun heartbeat(attempt: AttemptEntity): Either<Long, Throwable> = Success(attempt.spentTime)
        override suspend fun close(attempt: AttemptEntity, isFinished: Boolean): Either<Pair<AttemptMode, ApiModuleResult?>, Throwable> = TODO()
    }

    private val questionsRepository = object : QuestionsRepository {
        // Every answer lookup fails, as if no question had been answered.
        override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> = Failure(NoSuchElementException())
        override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> = TODO()
        override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable> = TODO()
        override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable> = TODO()
    }

    /**
     * Only the attempt, questions and player repositories have working members. The achievement
     * and analytics dependencies are proxies that throw on any call.
     */
    private val interactor = LoadCoursePlayerInteractor(
        playerRepository,
        questionsRepository,
        attemptRepository,
        UpdateAchievementHelper(UpdateAchievementInteractor(fake(), fake())),
        HeartbeatHelper(playerRepository, attemptRepository),
        RandomErrorPicker(object : DebugRepository {
            override fun getApiPort(): Int? = null
            override fun setApiPort(port: Int?) = Unit
            override fun isRandomErrorEnabled() = false
            override fun setRandomErrorEnabled(enabled: Boolean) = Unit
        }),
        fake<PlayerAnalytics>(),
    )

    @Test
    fun `each refusal of the platform ends the load with its error`() = runBlocking {
        listOf(
            AttemptCompletedElsewhereException() to Error.ATTEMPT_COMPLETED_ELSEWHERE,
            AlreadyCompletedProgramException() to Error.ALREADY_COMPLETED_PROGRAM,
            AttemptInProgressElsewhereException() to Error.ATTEMPT_IN_PROGRESS_ELSEWHERE,
            NotRunningProgramException() to Error.NOT_RUNNING_PROGRAM,
            NotMemberOfProgramSessionException() to Error.NOT_MEMBER_OF_PROGRAM_SESSION,
            ProgramFinishedException() to Error.PROGRAM_FINISHED,
            MaxDurationReachedException() to Error.MAX_DURATION_REACHED,
        ).forEach { (exception, error) ->
            playerRepository.attempt = AttemptEntity(
                "attempt-1", "course-1", "program-1", listOf(CourseElementEntity.Sheet("sheet-1", null)), AttemptMode.Training,
                AttemptEntity.Limits(minTime = 0, maxTime = null, minScore = 0), 0, null, null,
            )
            // Set before execute, so this round's update fails with this exception.
            refusal = exception
            // The test expects exactly Failure with the matching error, not some other failure.
            assertEquals(Response.Failure(error), interactor.execute(Request.Start))
        }
    }

    /**
     * Builds a java.lang.reflect.Proxy for the interface T, which is reified so that T::class.java
     * is available. Proxy works only with interfaces. Each call throws
     * UnsupportedOperationException with the method name, which shows which method was reached.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}
