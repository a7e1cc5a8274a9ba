/*
 * Drives the video pitch question screen: it loads the element, holds the single video answer in
 * mutable fields and redraws the whole Content model through render() after each change. A valid
 * picked video is uploaded at once, with its progress shown. Sending locks the answer and tells
 * the navigator. A failed load or send replaces the screen with an error placeholder whose retry
 * reruns the load.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter

import android.content.Intent
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.attachments.AttachmentValidator
import com.m360.android.player.R
import com.m360.android.player.analytics.VideoPitchAnalytics
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.util.navigator.SettingsNavigator
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A video pitch: the learner records a video or attaches one, which is sent as soon as it is
 * picked, then sends it as the answer. A file that is no video of at most 1 GB is refused.
 * Outside of a program it can't be answered.
 */
internal class VideoPitchQuestionPresenter @Inject constructor(
    private val view: VideoPitchQuestionContract.View,
    uiScope: CoroutineScope,
    private val mapper: VideoPitchQuestionUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val settingsNavigator: SettingsNavigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val attachmentValidator: AttachmentValidator,
    private val attachmentPicker: AttachmentPicker,
    private val uploadAttachment: AnswerAttachmentUploadInteractor,
    private val videoPitchAnalytics: VideoPitchAnalytics,
    private val analytics: PlayerAnalytics,
) : VideoPitchQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Set by start, together with startRequest, before anything is launched; the error
     * placeholder's retry reruns the same request.
     */
    private lateinit var courseElementId: String
    private lateinit var startRequest: GetCourseElementInteractor.Request
    private var question: CourseElementEntity.Question.VideoPitch? = null
    private var canEditAnswer = false
    /**
     * At most one video: during an upload an attachment built from the local path, afterwards the
     * one the upload returned, or null.
     */
    private var attachment: AnswerEntity.Attachment? = null
    private var uploadProgress: Int? = null
    /**
     * True after the last picked file failed validation; cleared by removal or by the next valid
     * pick.
     */
    private var isAttachmentRefused = false
    private var lastPickedFile: String? = null

    override fun startWithAttempt(courseElementId: String) =
        start(courseElementId, GetCourseElementInteractor.Request.FromCurrentAttempt(courseElementId))

    override fun startWithoutAttempt(courseId: String, courseElementId: String, elementType: CourseElementEntity.Type) =
        start(courseElementId, GetCourseElementInteractor.Request.WithoutAttempt(courseId, courseElementId, elementType))

    private fun start(elementId: String, request: GetCourseElementInteractor.Request) {
        courseElementId = elementId
        startRequest = request
        launch {
            view.setUiModel(VideoPitchQuestionContract.UiModel.Loading)
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> onLoaded(response)
                is GetCourseElementInteractor.Response.Failure ->
                    view.setUiModel(mapError(response.error.toStringRes(), response.error.errorLevel))
            }
        }
    }

    private fun onLoaded(response: GetCourseElementInteractor.Response.Success) {
        val question = response.courseElement as? CourseElementEntity.Question.VideoPitch
            ?: return view.setUiModel(mapError(R.string.error_failed_to_get_course_element, ErrorLevel.MAJOR))
        this.question = question
        // Play analytics go out only for an element of an attempt, and before the program check,
        // so an unavailable question still counts as played.
        response.attempt?.let { analytics.onPlayActivity(it, question) }
        // With an attempt but outside a program the question is read-only: Unavailable is shown
        // and no answer is read, so on a first load canEditAnswer stays false and pick, removal
        // and send do nothing.
        if (response.attempt != null && !response.isInProgram) return view.setUiModel(mapper.mapUnavailable(question))
        canEditAnswer = response.canEditAnswer
        // Only the first attachment of a saved VideoPitch answer is kept; any other content leaves
        // attachment null.
        attachment = (response.userAnswer?.content as? AnswerEntity.Content.VideoPitch)?.attachments?.firstOrNull()
        render()
    }

    private fun render() {
        val question = question ?: return
        view.setUiModel(mapper.mapContent(question, attachment, uploadProgress, isAttachmentRefused, canEditAnswer))
    }

    /**
     * The placeholder's retry reruns start with the stored id and request; send failures use the
     * same retry, so it reloads the element rather than resending.
     */
    private fun mapError(error: Int, errorLevel: ErrorLevel) = VideoPitchQuestionContract.UiModel.Error(
        errorMapper.mapPlaceholder(error, errorLevel, navigator) { start(courseElementId, startRequest) }
    )

    override fun onRecordVideo() = pick(attachmentPicker::recordVideo)

    override fun onAttachVideo() = pick(attachmentPicker::pickFile)

    /**
     * Takes a picker method that receives a result callback; ignored when the answer is locked or
     * a video is present, including one still uploading.
     */
    private fun pick(picker: ((AttachmentPicker.Result) -> Unit) -> Unit) {
        if (!canEditAnswer || attachment != null) return
        picker { result ->
            when (result) {
                is AttachmentPicker.Result.Picked -> onVideoPicked(result.filePath)
                is AttachmentPicker.Result.Denied -> view.showPermissionDenied(result.permanently)
            }
        }
    }

    override fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        attachmentPicker.onActivityResult(requestCode, resultCode, data)
    }

    private fun onVideoPicked(filePath: String) {
        isAttachmentRefused = !attachmentValidator.isValidVideo(filePath)
        if (isAttachmentRefused) {
            render()
            view.showAttachmentError()
            return
        }
        lastPickedFile = filePath
        upload(filePath)
    }

    /** Until it is sent, the video is known by its path. */
    private fun upload(filePath: String) {
        // Setting attachment before uploading makes pick ignore new picks and hides the record
        // buttons for the whole upload.
        attachment = AnswerEntity.Attachment(filePath, filePath)
        // 0 rather than null marks the upload as running from the first redraw, so removal and
        // sending stay blocked.
        uploadProgress = 0
        render()
        launch {
            val result = uploadAttachment.execute(filePath) { progress ->
                uploadProgress = progress
                render()
            }
            uploadProgress = null
            when (result) {
                is Either.First -> attachment = result.value
                is Either.Second -> {
                    // A failed upload drops the attachment so the record buttons come back;
                    // lastPickedFile is kept for a retry.
                    attachment = null
                    view.showAttachmentError()
                }
            }
            render()
        }
    }

    override fun onAttachmentRemoved() {
        // Refused while uploading, since the running upload would set attachment again when it
        // ends.
        if (!canEditAnswer || uploadProgress != null) return
        attachment = null
        isAttachmentRefused = false
        render()
    }

    override fun onAttachmentRetry() {
        val filePath = lastPickedFile ?: return
        if (canEditAnswer && attachment == null) upload(filePath)
    }

    override fun onSendAnswer() {
        val attachment = attachment ?: return
        // The same three conditions as isSendAnswerAvailable in the mapper: a video, an editable
        // answer and no upload running.
        if (!canEditAnswer || uploadProgress != null) return
        launch {
            when (val response = sendAnswer.execute(AnswerEntity(courseElementId, AnswerEntity.Content.VideoPitch(listOf(attachment))))) {
                is SendUserAnswerInteractor.Response.Success -> {
                    // Locking the answer makes the redraw hide the record and send buttons and
                    // show the attachment as not removable.
                    canEditAnswer = false
                    render()
                    navigator.onQuestionAnswered(courseElementId)
                }
                is SendUserAnswerInteractor.Response.Failure ->
                    view.setUiModel(mapError(response.error.toStringRes(), response.error.errorLevel))
            }
        }
    }
}
