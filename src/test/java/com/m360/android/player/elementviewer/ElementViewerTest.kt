package com.m360.android.player.elementviewer

import com.m360.android.apitests.ApiModule
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.core.courseelement.core.entity.CourseElement
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.courseelement.core.entity.Media as ElementMedia
import com.m360.android.core.courseelement.core.entity.Question
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.media.core.boundary.MediaRepository
import com.m360.android.media.core.entity.Media
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.data.CachedCourseElementEntityRepository
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.player.elementviewer.data.NoOpQuestionsRepository
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.network.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One element of a course seen alone: it is read from the course, shown, and nothing is answered. */
@RunWith(RobolectricTestRunner::class)
class ElementViewerTest {

    private val requested = mutableListOf<Triple<CourseElementType, String, String?>>()
    private val player = object : CoursePlayerRepository {
        override fun getAttempt(): AttemptEntity? = null
        override fun setAttempt(attempt: AttemptEntity?) = Unit
        override fun getAttemptHash(): String? = null
        override fun setAttemptHash(attemptHash: String?) = Unit
        override fun isAttemptClosedInPlayer() = false
        override fun setAttemptClosedInPlayer(closedInPlayer: Boolean) = Unit
    }
    private val elements = object : CourseElementRepository {
        override fun getCourseElement(type: CourseElementType, elementId: String, courseId: String?, force: Boolean): CourseElement? {
            requested += Triple(type, elementId, courseId)
            return Question(elementId, "The sun is a star", DateTime.now(), ApiQuestionType.TRUE_FALSE, null, null, null)
        }
        override fun getMediaObject(mediaId: String, force: Boolean): ElementMedia? = null
        override fun getMedia(mediaId: String, freshness: Duration): Either<ElementMedia, Throwable> = Failure(NoSuchElementException())
        override fun getCachedCourseElement(elementId: String): Either<CourseElement, Throwable> = Failure(NoSuchElementException())
        override fun saveDependencies(elementId: String, dependencies: Set<String>) = Unit
    }
    private val errorPicker = RandomErrorPicker(object : DebugRepository {
        override fun getApiPort(): Int? = null
        override fun setApiPort(port: Int?) = Unit
    })
    private val getCourseElement = GetCourseElementInteractor(
        player, CachedCourseElementEntityRepository(elements), NoOpQuestionsRepository(),
        object : MediaRepository {
            override suspend fun getMedia(mediaId: String, freshness: Duration): Either<Media, Throwable> = Failure(NoSuchElementException())
        },
        errorPicker,
    )
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** The element is read off the main thread. */
    private fun awaitUntil(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    @Test
    fun `a question is read from its course and shown, and choosing an answer sends nothing`() {
        val shown = mutableListOf<ElementViewerContract.UiModel>()
        ElementViewerPresenter(
            object : ElementViewerContract.View { override fun setUiModel(uiModel: ElementViewerContract.UiModel) { shown += uiModel } },
            scope, getCourseElement,
        ).start(ElementViewerContract.Params("course-1", "question-1", CourseElementEntity.Type.QUESTION))
        awaitUntil { shown.last() != ElementViewerContract.UiModel.Loading }

        val question = (shown.last() as ElementViewerContract.UiModel.Content).courseElement
        assertEquals(listOf(Triple(CourseElementType.QUESTIONS, "question-1", "course-1")), requested)
        assertEquals(CourseElementEntity.Question.TrueFalse("question-1", CourseElementEntity.Type.QUESTION, "The sun is a star", null, null), question)

        val resources = object : ResourcesRepository {
            override fun getString(id: Int, vararg formatArgs: Any) = "string $id"
            override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any) = "plural $id"
            override fun getInteger(id: Int) = 0
            override fun getColor(id: Int) = 0
        }
        val answered = mutableListOf<String>()
        var model: TrueFalseQuestionContract.UiModel? = null
        TrueFalseQuestionPresenter(
            scope,
            object : TrueFalseQuestionContract.View { override fun setUiModel(uiModel: TrueFalseQuestionContract.UiModel) { model = uiModel } },
            object : CourseElementContract.Navigator {
                override fun onQuestionAnswered(courseElementId: String) { answered += courseElementId }
                override fun onNext(courseElementId: String) = throw UnsupportedOperationException()
                override fun onClose() = Unit
            },
            getCourseElement,
            SendUserAnswerInteractor(NoOpQuestionsRepository(), player, errorPicker),
            DescriptionAndMediaUiModelMapper(
                Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap()),
                RichTextParser(MediaPathProvider(RuntimeEnvironment.getApplication()), object : NetworkChecker {
                    override fun isNetworkAvailable() = true
                }),
            ),
            CourseElementErrorViewMapper(ErrorViewMapper(resources)),
            object : PlayerAnalytics {
                override fun onPlayTraining(courseId: String, programId: String) = Unit
                override fun onFinishTraining(courseId: String, programId: String?) = Unit
                override fun onPlayActivity(attempt: AttemptEntity, courseElement: CourseElementEntity) = Unit
            },
        ).run {
            startWithoutAttempt("course-1", "question-1", CourseElementEntity.Type.QUESTION)
            awaitUntil { model is TrueFalseQuestionContract.UiModel.Content }
            onTrueSelected()
        }

        assertEquals(emptyList<String>(), answered)
        assertEquals("The sun is a star", (model as TrueFalseQuestionContract.UiModel.Content).text)
    }
}
