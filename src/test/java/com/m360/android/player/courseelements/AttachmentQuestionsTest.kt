package com.m360.android.player.courseelements

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.m360.android.apitests.ApiModule
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.attachments.AttachmentPickerNavigator
import com.m360.android.attachments.AttachmentValidator
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.core.upload.entity.UploadTask
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.media.core.boundary.MediaRepository
import com.m360.android.media.core.entity.Media
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics
import com.m360.android.player.courseelements.core.boundary.CourseElementEntityRepository
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Question
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Type
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.richtext.RichTextParser
import com.m360.android.util.PermissionChecker
import com.m360.android.util.navigator.SettingsNavigator
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.network.NetworkChecker
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The questions answered with files: a video pitch refusing a file that is no video. */
@RunWith(RobolectricTestRunner::class)
class AttachmentQuestionsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val sent = mutableListOf<AnswerEntity>()
    private val answered = mutableListOf<String>()
    private val uploaded = mutableListOf<UploadTask>()
    private var attempt: AttemptEntity? = null

    private val questions = object : QuestionsRepository {
        override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> = Failure(NoSuchElementException())
        override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> = Failure(NoSuchElementException())
        override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable> = Success(Unit)
        override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable> {
            sent += answer
            return Success(answer.copy(isSent = true))
        }
    }
    private val player = object : CoursePlayerRepository {
        override fun getAttempt(): AttemptEntity? = this@AttachmentQuestionsTest.attempt
        override fun setAttempt(attempt: AttemptEntity?) = Unit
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
            override suspend fun getCourseElement(courseId: String, elementId: String, type: Type) = Failure(NoSuchElementException(elementId))
        },
        questions,
        object : MediaRepository {
            override suspend fun getMedia(mediaId: String, freshness: Duration): Either<Media, Throwable> = Failure(NoSuchElementException(mediaId))
        },
        errorPicker,
    )
    private val upload = AnswerAttachmentUploadInteractor(object : UploadManager {
        override suspend fun upload(task: UploadTask, onProgress: (Int) -> Unit): Either<String, Throwable> {
            uploaded += task
            onProgress(100)
            return Success("media-${uploaded.size}")
        }
    }, isOffline = false)
    private val resources = object : ResourcesRepository {
        override fun getString(id: Int, vararg formatArgs: Any) = "string $id"
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any) = "plural $id"
        override fun getInteger(id: Int) = 0
        override fun getColor(id: Int) = 0
    }
    private val api = Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap())
    private val descriptions = DescriptionAndMediaUiModelMapper(
        api,
        RichTextParser(MediaPathProvider(context), object : NetworkChecker {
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
    private val picker = AttachmentPicker(
        scope, PermissionChecker(activity), AttachmentPickerNavigator(context.contentResolver) { _, _ -> },
    )

    private fun play(question: Question) {
        attempt = AttemptEntity(
            id = "attempt", courseId = "course", programId = "program", elements = listOf(question),
            mode = AttemptMode.Training, limits = AttemptEntity.Limits(0, null, 0),
            spentTime = 0, lastPlayedElementIndex = null, result = null,
        )
    }

    /** A picked file is read off the main thread. */
    private fun awaitUntil(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    private fun file(name: String) = File(context.cacheDir, name).apply { writeText("content of $name") }

    private fun picked(requestCode: Int, file: File) = Triple(requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

    @Test
    fun `a video pitch refuses a file that is no video`() {
        play(Question.VideoPitch("pitch", Type.QUESTION, "Pitch the product", null, null))
        var model: VideoPitchQuestionContract.UiModel? = null
        var refusals = 0
        val attachments = AttachmentUiModelMapper("company", context, "https://media.example")
        val presenter = VideoPitchQuestionPresenter(
            object : VideoPitchQuestionContract.View {
                override fun setUiModel(uiModel: VideoPitchQuestionContract.UiModel) { model = uiModel }
                override fun showAttachmentError() { refusals++ }
                override fun showPermissionDenied(shouldShowSettingsButton: Boolean) = Unit
            },
            scope, VideoPitchQuestionUiModelMapper(resources, descriptions, attachments), attachments, errors, navigator,
            SettingsNavigator(context), getCourseElement, SendUserAnswerInteractor(questions, player, errorPicker),
            AttachmentValidator(), picker, upload, NoOpVideoPitchAnalytics(), analytics,
        )
        presenter.startWithAttempt("pitch")

        presenter.onAttachVideo()
        picked(AttachmentPicker.REQUEST_FILE, file("notes.txt")).let { (code, result, data) -> presenter.onAttachmentPickResult(code, result, data) }
        awaitUntil { refusals > 0 }
        assertEquals(1 to "string ${com.m360.android.player.R.string.video_pitch_attachment_error_message}", refusals to (model as VideoPitchQuestionContract.UiModel.Content).recordError)
        assertEquals(emptyList<UploadTask>() to emptyList<AnswerEntity>(), uploaded to sent)
    }
}
