/*
 * Runs MediaPresenter and ScreencastQuestionPresenter outside any screen, and records each UiModel
 * they hand to an inline View. GetCourseElementInteractor is built over inline repositories: the
 * attempt comes from the attempt field that play sets, the media lookup knows only video, and the
 * user's answer comes from the answer field. Each test calls play first, then starts a presenter
 * with the element's id and reads the last model. The screencast test changes answer and starts
 * the presenter again, because the repository reads that field on every call.
 */
package com.m360.android.player.courseelements

import android.app.Activity
import com.m360.android.apitests.ApiModule
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.media.core.boundary.MediaRepository
import com.m360.android.media.core.entity.Media
import com.m360.android.media.data.CachedMediaContentRepository
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.offline.download.FileManager
import com.m360.android.player.courseelements.core.boundary.CourseElementEntityRepository
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Question
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Type
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter
import com.m360.android.player.courseelements.ui.media.presenter.MediaUiModelMapper
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionUiModelMapper
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper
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
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The elements that are shown rather than answered (medias, screencasts) through their
 * presenters: in a running attempt they show their content and let the learner go on.
 */
@RunWith(RobolectricTestRunner::class)
class ElementPresentersTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The activity is built but never created; it only hosts MediaViewerStarter, so its shadow can
     * report the activity that was started.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    /**
     * navigator.onNext adds the id of each element passed to it.
     */
    private val next = mutableListOf<String>()
    /**
     * Read by CoursePlayerRepository.getAttempt, which stays null until play is called.
     */
    private var attempt: AttemptEntity? = null
    /**
     * While this is null, getUserAnswer fails with NoSuchElementException carrying the question
     * id.
     */
    private var answer: AnswerEntity? = null
    private val video = Media("video-1", "Welcome video", Media.Type.VIDEO, null, DateTime.now(), "company-1", "mp4", null, null, null, null, false)

    /**
     * Every correction lookup fails, saving always succeeds, and sending returns the same answer
     * it was given.
     */
    private val questions = object : QuestionsRepository {
        override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> =
            answer?.let { Success(it) } ?: Failure(NoSuchElementException(questionId))
        override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> = Failure(NoSuchElementException(questionId))
        override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable> = Success(Unit)
        override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable> = Success(answer)
    }
    /**
     * The element repository fails for every id, so the elements the presenters show must come
     * from the attempt that play stores.
     */
    private val getCourseElement = GetCourseElementInteractor(
        object : CoursePlayerRepository {
            // The outer field is read on each call, so a later play takes effect without
            // rebuilding the interactor.
            override fun getAttempt(): AttemptEntity? = this@ElementPresentersTest.attempt
            // Setters are ignored, so nothing the presenters write changes the attempt.
            override fun setAttempt(attempt: AttemptEntity?) = Unit
            override fun getAttemptHash(): String? = null
            override fun setAttemptHash(attemptHash: String?) = Unit
            override fun isAttemptClosedInPlayer() = false
            override fun setAttemptClosedInPlayer(closedInPlayer: Boolean) = Unit
        },
        object : CourseElementEntityRepository {
            override suspend fun getCourseElement(courseId: String, elementId: String, type: Type) = Failure(NoSuchElementException(elementId))
        },
        questions,
        object : MediaRepository {
            // Only video's id succeeds, and MediaElement in the first test points to it.
            override suspend fun getMedia(mediaId: String, freshness: Duration): Either<Media, Throwable> =
                if (mediaId == video.id) Success(video) else Failure(NoSuchElementException(mediaId))
        },
        RandomErrorPicker(object : DebugRepository {
            override fun getApiPort(): Int? = null
            override fun setApiPort(port: Int?) = Unit
            override fun isRandomErrorEnabled() = false
            override fun setRandomErrorEnabled(enabled: Boolean) = Unit
        }),
    )
    /**
     * The returned strings are built only from the resource id, for example "string 42", so no app
     * resources are needed.
     */
    private val resources = object : ResourcesRepository {
        override fun getString(id: Int, vararg formatArgs: Any) = "string $id"
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any) = "plural $id"
        override fun getInteger(id: Int) = 0
        override fun getColor(id: Int) = 0
    }
    /**
     * There is no port, no error reporter and no OkHttp clients, so this instance only builds URLs
     * and is not meant to send requests.
     */
    private val api = Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap())
    private val descriptions = DescriptionAndMediaUiModelMapper(
        api,
        RichTextParser(MediaPathProvider(context), object : NetworkChecker {
            override fun isNetworkAvailable() = true
        }),
    )
    /**
     * The same MediaPathProvider arguments are used for both the content repository and its
     * FileManager.
     */
    private val contentRepository = CachedMediaContentRepository(MediaPathProvider(context), FileManager(MediaPathProvider(context)), api)
    private val previews = MediaPreviewUiModelMapper(MediaThumbnailFactory(api), context)
    private val errors = CourseElementErrorViewMapper(ErrorViewMapper(resources))
    private val analytics = object : PlayerAnalytics {
        override fun onPlayTraining(courseId: String, programId: String) = Unit
        override fun onFinishTraining(courseId: String, programId: String?) = Unit
        override fun onPlayActivity(attempt: AttemptEntity, courseElement: CourseElementEntity) = Unit
    }
    /**
     * Only onNext has an effect, which is to record the id it receives.
     */
    private val navigator = object : CourseElementContract.Navigator {
        override fun onQuestionAnswered(courseElementId: String) = Unit
        override fun onNext(courseElementId: String) { next += courseElementId }
        override fun onClose() = Unit
    }
    /**
     * Unconfined starts coroutines on the calling thread. Since these repositories return without
     * suspending, startWithAttempt finishes its work before it returns, so model is set by the
     * next line.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * Builds a training attempt whose single element is the given one, with no spent time and no
     * result.
     */
    private fun play(element: CourseElementEntity) {
        attempt = AttemptEntity(
            id = "attempt", courseId = "course", programId = "program", elements = listOf(element),
            mode = AttemptMode.Training, limits = AttemptEntity.Limits(0, null, 0),
            spentTime = 0, lastPlayedElementIndex = null, result = null,
        )
    }

    @Test
    fun `a media shows its preview, which opens the media's viewer`() {
        play(CourseElementEntity.MediaElement("media", video.id))
        var model: MediaContract.UiModel? = null
        val presenter = MediaPresenter(
            object : MediaContract.View { override fun setUiModel(uiModel: MediaContract.UiModel) { model = uiModel } },
            scope, MediaUiModelMapper(context, previews, api, contentRepository), errors, navigator, getCourseElement,
            MediaViewerStarter(activity, contentRepository), analytics,
        )
        presenter.startWithAttempt("media")
        // MediaViewerStarter starts the viewer from activity, and Robolectric records that start
        // instead of opening it.
        presenter.onOpenMedia()

        val content = model as MediaContract.UiModel.Content
        // The preview is compared with the mapper's own output for video, so this only checks that
        // the presenter passed it through.
        assertEquals("Welcome video" to previews.map(video), content.title to content.mediaPreview)
        assertEquals(true, content.isNextEnabled)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component?.className)
    }

    @Test
    fun `a screencast shows the recording once it was sent from a computer`() {
        // While answer is still null, the screencast has no recording to show.
        play(Question.Screencast("screencast", Type.QUESTION, "Show your screen", null, null))
        var model: ScreencastQuestionContract.UiModel? = null
        val presenter = ScreencastQuestionPresenter(
            object : ScreencastQuestionContract.View { override fun setUiModel(uiModel: ScreencastQuestionContract.UiModel) { model = uiModel } },
            scope, navigator, getCourseElement,
            ScreencastQuestionUiModelMapper(descriptions, AttachmentUiModelMapper("company-1", context, "https://media.example")),
            errors, analytics,
        )
        presenter.startWithAttempt("screencast")
        // When no answer is found, the content model still appears, with no attachment.
        assertNull((model as ScreencastQuestionContract.UiModel.Content).attachment)

        val recording = AnswerEntity.Attachment("recording-1", null)
        // The answer is marked sent and holds one attachment; restarting with the same id makes
        // the presenter fetch it again.
        answer = AnswerEntity("screencast", AnswerEntity.Content.Screencast(listOf(recording)), isSent = true)
        presenter.startWithAttempt("screencast")
        // The attachment's id is carried from the stored answer into the model.
        assertEquals("recording-1", (model as ScreencastQuestionContract.UiModel.Content).attachment?.id)
    }
}
