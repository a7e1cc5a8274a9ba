package com.m360.android.player.courseplayer.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.program.core.boundary.ParentProgramRepository
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.design.PopupUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptInProgressElsewhereException
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel.Content.Page
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerPresenter
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerUiModelMapper
import com.m360.android.player.courseplayer.ui.presenter.Heartbeater
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 8 through the player's presenter, its mapper and its interactors, over an in-memory platform:
 * elements in turn, a correction, stop and resume, the end with the result.
 */
class CoursePlayerPresenterTest {

    private val sheet = CourseElementEntity.Sheet("sheet-1", null)
    private val question = CourseElementEntity.Question.TrueFalse("question-1", CourseElementEntity.Type.QUESTION, "Sure?", null, null)
    private val media = CourseElementEntity.MediaElement("media-1", null)

    /** The platform's attempt at the course, as the attempt API keeps it. */
    private var stored: AttemptEntity? = null
    private val answers = mutableMapOf<String, AnswerEntity>()
    private var refusal: Throwable? = null

    private val attemptRepository = object : AttemptRepository {
        override suspend fun start(courseId: String, programId: String?, userId: String): Either<AttemptEntity, Throwable> =
            refusal?.let { Failure(it) } ?: Success(stored?.takeIf { it.mode.isActive } ?: AttemptEntity(
                "attempt-1", courseId, programId, listOf(sheet, question, media), AttemptMode.Training,
                AttemptEntity.Limits(minTime = 0, maxTime = null, minScore = 50), 0, null, null,
            ).also { stored = it })

        override suspend fun update(attempt: AttemptEntity): Either<AttemptEntity, Throwable> = Success(attempt.also { stored = it })
        override suspend fun heartbeat(attempt: AttemptEntity): Either<Long, Throwable> = Success(attempt.spentTime + 30)
        override suspend fun close(attempt: AttemptEntity, isFinished: Boolean): Either<Pair<AttemptMode, ApiModuleResult?>, Throwable> {
            stored = attempt.copy(mode = AttemptMode.Review, result = ApiModuleResult.SUCCESS)
            return Success(AttemptMode.Review to ApiModuleResult.SUCCESS)
        }
    }

    private val questionsRepository = object : QuestionsRepository {
        override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> =
            answers[questionId]?.let { Success(it) } ?: Failure(NoSuchElementException(questionId))
        override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> = Success(CorrectionEntity.TrueFalse("Yes.", true))
        override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable> = TODO()
        override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable> = TODO()
    }

    private val playerRepository = CoursePlayerRepositoryImpl()
    private val accountRepository = fake<AccountRepository> { name, _ ->
        if (name == "getAccountUser") Success(AccountUser("user-1", "learner@lms.example", "Learner", "company-1", emptyList(), null, fake(), false, false, DateTime.now())) else null
    }
    private val errorPicker = RandomErrorPicker(fake())
    private val heartbeatHelper = HeartbeatHelper(playerRepository, attemptRepository)
    private val resources = fake<ResourcesRepository> { name, _ -> name }

    private val view = object : CoursePlayerContract.View {
        val uiModels = mutableListOf<CoursePlayerUiModel>()
        var closedWith: Boolean? = null
        override fun setUiModel(uiModel: CoursePlayerUiModel) { uiModels += uiModel }
        override fun showErrorPopup(content: PopupUiModel) = Unit
        override fun showCloseConfirmPopup() = Unit
        override fun close(isCourseFinishedInPlayer: Boolean) { closedWith = isCourseFinishedInPlayer }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    private fun newPresenter() = CoursePlayerPresenter(
        view,
        scope,
        StartCoursePlayerInteractor(attemptRepository, playerRepository, accountRepository, fake<ParentProgramRepository>(), heartbeatHelper, fake<PlayerAnalytics> { _, _ -> null }),
        StopCoursePlayerInteractor(attemptRepository, playerRepository),
        LoadCoursePlayerInteractor(
            playerRepository, questionsRepository, attemptRepository,
            UpdateAchievementHelper(UpdateAchievementInteractor(fake { _, _ -> Failure(UnsupportedOperationException()) }, accountRepository)), heartbeatHelper, errorPicker, fake<PlayerAnalytics> { _, _ -> null },
        ),
        Heartbeater(scope, lifecycle, HeartbeatInteractor(playerRepository, heartbeatHelper, errorPicker)),
        CoursePlayerUiModelMapper(resources, ErrorViewMapper(resources)),
        ErrorViewMapper(resources),
        CoursePlayerContract.StartParams("course-1", "program-1"),
        LinkerAbTestLogger(),
    )

    @Test
    fun `a course is played element by element, stopped, resumed and ended with its result`() {
        val presenter = newPresenter()
        presenter.start(null)
        assertContent(active = 0, pages = listOf(Page.CourseElement(sheet), Page.CourseElement(question), Page.CourseElement(media), Page.End))

        presenter.onNext(sheet.id)
        assertContent(active = 1, pages = listOf(Page.CourseElement(sheet), Page.CourseElement(question), Page.CourseElement(media), Page.End))

        answers[question.id] = AnswerEntity(question.id, AnswerEntity.Content.TrueFalse(true), isSent = true, isCorrect = true)
        presenter.onQuestionAnswered(question.id)
        assertContent(active = 1, pages = listOf(Page.CourseElement(sheet), Page.Correction(question.id), Page.CourseElement(media), Page.End))

        presenter.onClose()
        awaitIdle()
        assertEquals(false, view.closedWith)
        assertEquals(1, stored?.lastPlayedElementIndex)

        val resumed = newPresenter()
        resumed.start(null)
        assertContent(active = 2, pages = listOf(Page.CourseElement(sheet), Page.Correction(question.id), Page.CourseElement(media), Page.End))

        resumed.onNext(media.id)
        val end = assertContent(active = 3, pages = listOf(Page.CourseElement(sheet), Page.Correction(question.id), Page.CourseElement(media), Page.End))
        assertEquals(listOf(true, true, true, true), end.progress.elements.map { it.isFinished })
        assertEquals(ApiModuleResult.SUCCESS, playerRepository.attempt?.result)

        resumed.onClose()
        awaitIdle()
        assertEquals(true, view.closedWith)
    }

    @Test
    fun `a course played on another device shows why, and its action closes the player`() {
        refusal = AttemptInProgressElsewhereException()
        newPresenter().start(null)
        awaitIdle()

        val failed = view.uiModels.last() as CoursePlayerUiModel.Failed
        assertEquals(R.string.player_error_attempt_in_progress_elsewhere, failed.placeholderContent.descriptionResId)
        @Suppress("UNCHECKED_CAST")
        (failed.placeholderContent.actionListener as (View?) -> Unit).invoke(null)
        awaitIdle()
        assertEquals(false, view.closedWith)
    }

    private fun assertContent(active: Int, pages: List<Page>): CoursePlayerUiModel.Content {
        awaitIdle()
        val content = view.uiModels.last() as CoursePlayerUiModel.Content
        assertEquals(pages, content.pages)
        assertEquals(active, content.progress.activeIndex)
        return content
    }

    private fun awaitIdle() = runBlocking {
        withTimeout(5_000) { while (scope.coroutineContext.job.children.any { it.isActive }) delay(5) }
    }

    private val lifecycle = object : Lifecycle() {
        override fun addObserver(observer: LifecycleObserver) = Unit
        override fun removeObserver(observer: LifecycleObserver) = Unit
        override fun getCurrentState(): State = State.CREATED
    }

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        if (T::class.java.isEnum) T::class.java.enumConstants.first() else
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T
}
