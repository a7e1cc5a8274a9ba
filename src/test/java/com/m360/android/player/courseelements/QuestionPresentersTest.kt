package com.m360.android.player.courseelements

import com.m360.android.apitests.ApiModule
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.media.core.boundary.MediaRepository
import com.m360.android.media.core.entity.Media
import com.m360.android.player.courseelements.core.boundary.CourseElementEntityRepository
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.AnswerEntity.Content
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Question
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Type
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.network.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The order question's presenter, in a running attempt, sends the places the learner gave the
 * items, then shows the question as answered and tells the player (its drag is not run from the app).
 */
@RunWith(RobolectricTestRunner::class)
class QuestionPresentersTest {

    private val sent = mutableListOf<AnswerEntity>()
    private val answered = mutableListOf<String>()
    private var attempt: AttemptEntity? = null

    private val questions = object : QuestionsRepository {
        override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> =
            Failure(NoSuchElementException(questionId))
        override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> =
            Failure(NoSuchElementException(questionId))
        override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable> = Success(Unit)
        override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable> {
            sent += answer
            return Success(answer.copy(isSent = true))
        }
    }
    private val player = object : CoursePlayerRepository {
        override fun getAttempt(): AttemptEntity? = this@QuestionPresentersTest.attempt
        override fun setAttempt(attempt: AttemptEntity?) { this@QuestionPresentersTest.attempt = attempt }
        override fun getAttemptHash(): String? = null
        override fun setAttemptHash(attemptHash: String?) = Unit
        override fun isAttemptClosedInPlayer() = false
        override fun setAttemptClosedInPlayer(closedInPlayer: Boolean) = Unit
    }
    private val errorPicker = RandomErrorPicker(object : DebugRepository {
        override fun getApiPort(): Int? = null
        override fun setApiPort(port: Int?) = Unit
    })
    private val getCourseElement = GetCourseElementInteractor(
        player,
        object : CourseElementEntityRepository {
            override suspend fun getCourseElement(courseId: String, elementId: String, type: Type) =
                Failure(NoSuchElementException(elementId))
        },
        questions,
        object : MediaRepository {
            override suspend fun getMedia(mediaId: String, freshness: Duration): Either<Media, Throwable> =
                Failure(NoSuchElementException(mediaId))
        },
        errorPicker,
    )
    private val sendAnswer = SendUserAnswerInteractor(questions, player, errorPicker)
    private val resources = object : ResourcesRepository {
        override fun getString(id: Int, vararg formatArgs: Any) = "string $id"
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any) = "plural $id"
        override fun getInteger(id: Int) = 0
        override fun getColor(id: Int) = 0
    }
    private val descriptions = DescriptionAndMediaUiModelMapper(
        Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap()),
        RichTextParser(MediaPathProvider(RuntimeEnvironment.getApplication()), object : NetworkChecker {
            override fun isNetworkAvailable() = true
        }),
    )
    private val errors = CourseElementErrorViewMapper(ErrorViewMapper(resources))
    private val analytics = object : PlayerAnalytics {
        override fun onPlayTraining(courseId: String, programId: String) = Unit
        override fun onFinishTraining(courseId: String, programId: String?) = Unit
        override fun onPlayActivity(attempt: AttemptEntity, courseElement: CourseElementEntity) = Unit
    }
    private val navigator = object : CourseElementContract.Navigator {
        override fun onQuestionAnswered(courseElementId: String) { answered += courseElementId }
        override fun onNext(courseElementId: String) = Unit
        override fun onClose() = Unit
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private fun play(question: Question) {
        attempt = AttemptEntity(
            id = "attempt", courseId = "course", programId = null, elements = listOf(question),
            mode = AttemptMode.Training, limits = AttemptEntity.Limits(0, null, 0),
            spentTime = 0, lastPlayedElementIndex = null, result = null,
        )
    }

    private fun assertSent(content: Content, id: String) {
        assertEquals(listOf(content), sent.map { it.content })
        assertEquals(listOf(id), answered)
    }

    @Test
    fun `order sends the place the learner gave each item`() {
        play(Question.Order("or", Type.QUESTION, "Sort", null, null, listOf("a", "b", "c")))
        var model: OrderQuestionContract.UiModel? = null
        val presenter = OrderQuestionPresenter(
            object : OrderQuestionContract.View { override fun setUiModel(uiModel: OrderQuestionContract.UiModel) { model = uiModel } },
            scope, OrderQuestionUiModelMapper(descriptions), errors, navigator, getCourseElement, sendAnswer, analytics,
        )
        presenter.startWithAttempt("or")
        val items = (model as OrderQuestionContract.UiModel.Content).items.sortedBy { it.originalIndex }
        presenter.onItemOrderChange(listOf(items[1], items[0], items[2]))
        presenter.onSendAnswer()
        assertSent(Content.Order(listOf(1, 0, 2)), "or")
        assertEquals(false, (model as OrderQuestionContract.UiModel.Content).items.any { it.enabled })
    }
}
