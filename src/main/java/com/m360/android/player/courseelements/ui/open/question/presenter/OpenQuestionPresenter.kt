/*
 * Drives the open question screen. start loads the element, then onLoaded fills the shared state
 * (question, author id, edit right, text and files) from the saved answer. Every later action
 * changes that state and calls render, which rebuilds the whole Content model through
 * OpenQuestionUiModelMapper. Edits, removals and finished uploads save the answer in the
 * background. onSendAnswer sends the answer and, on success, locks editing and tells the
 * navigator. Before loading ends, actions do nothing, because canEditAnswer starts false and the
 * file list starts empty.
 */
package com.m360.android.player.courseelements.ui.open.question.presenter

import android.content.Intent
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.core.account.core.interactor.GetAccountUserInteractor
import com.m360.android.core.attachment.core.entity.Attachment
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper.AnswerAttachment
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrNull
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An open question: the learner writes a text and attaches files (photos and videos shot with the
 * camera, or any file), each sent as soon as it is picked; the answer is kept while it is edited
 * and sent with its text and files. Outside of a program it can't be answered.
 */
internal class OpenQuestionPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: OpenQuestionContract.View,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val getAccountUser: GetAccountUserInteractor,
    private val uploadAttachment: AnswerAttachmentUploadInteractor,
    private val saveAnswer: SaveUserAnswerInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val mapper: OpenQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val attachmentPicker: AttachmentPicker,
    private val analytics: PlayerAnalytics,
) : OpenQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Also the id under which every saved or sent answer is filed.
     */
    private lateinit var courseElementId: String
    /**
     * Kept so that the retry action of the error placeholder reruns start with the same request.
     */
    private lateinit var startRequest: GetCourseElementInteractor.Request
    /**
     * Null until the loaded element turns out to be an open question; render draws nothing while
     * it is null.
     */
    private var question: CourseElementEntity.Question.Open? = null
    private var authorId: String? = null
    /**
     * Gates text edits, picks, removals and sending; it is false until onLoaded and becomes false
     * again after a successful send.
     */
    private var canEditAnswer = false
    private var text = ""
    /**
     * The list is replaced on each change, never mutated. Sent files carry their server media id;
     * pending or failed ones carry their path.
     */
    private var attachments = listOf<AnswerAttachment>()

    override fun startWithAttempt(courseElementId: String) =
        start(courseElementId, GetCourseElementInteractor.Request.FromCurrentAttempt(courseElementId))

    override fun startWithoutAttempt(courseId: String, courseElementId: String, elementType: CourseElementEntity.Type) =
        start(courseElementId, GetCourseElementInteractor.Request.WithoutAttempt(courseId, courseElementId, elementType))

    private fun start(elementId: String, request: GetCourseElementInteractor.Request) {
        courseElementId = elementId
        startRequest = request
        // Loading is shown from inside the coroutine, on the UI scope, before the request runs.
        launch {
            view.setUiModel(OpenQuestionContract.UiModel.Loading)
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> onLoaded(response)
                is GetCourseElementInteractor.Response.Failure ->
                    view.setUiModel(mapError(response.error.toStringRes(), response.error.errorLevel))
            }
        }
    }

    private suspend fun onLoaded(response: GetCourseElementInteractor.Response.Success) {
        // Any other kind of element shows a major error.
        val question = response.courseElement as? CourseElementEntity.Question.Open
            ?: return view.setUiModel(mapError(R.string.error_failed_to_get_course_element, ErrorLevel.MAJOR))
        this.question = question
        // Analytics are reported whenever an attempt is present, even when the question then turns
        // out to be unavailable.
        response.attempt?.let { analytics.onPlayActivity(it, question) }
        // Loaded through an attempt but outside a program: canEditAnswer stays false and no files
        // are loaded, so later actions do nothing.
        if (response.attempt != null && !response.isInProgram) return view.setUiModel(mapper.mapUnavailable(question))
        canEditAnswer = response.canEditAnswer
        // A failed account lookup leaves authorId null, so no author portrait is shown.
        authorId = getAccountUser.execute().getOrNull()?.id
        val answer = response.userAnswer?.content as? AnswerEntity.Content.Open
        text = answer?.text.orEmpty()
        // Saved files are already sent, so they have no progress and are not failed.
        attachments = answer?.attachments.orEmpty().map { AnswerAttachment(it.toAttachment(), progress = null, isFailed = false) }
        // Only this first render pushes the saved text into the field.
        render(answerText = text)
    }

    /** [answerText] replaces what the text field holds; null leaves it as the learner typed it. */
    private fun render(answerText: String? = null) {
        val question = question ?: return
        view.setUiModel(
            mapper.mapContent(question, answerText, text, authorId, attachments, uploadAttachment.isAvailable, canEditAnswer)
        )
    }

    private fun mapError(error: Int, errorLevel: ErrorLevel) = OpenQuestionContract.UiModel.Error(
        errorMapper.mapPlaceholder(error, errorLevel, navigator) { start(courseElementId, startRequest) }
    )

    override fun onAnswerTextChanged(text: String) {
        // Equal text returns early, so a repeated event neither rerenders nor saves again.
        if (!canEditAnswer || text == this.text) return
        this.text = text
        render()
        // Each change saves the whole answer, which holds only the finished files.
        launch { saveAnswer.execute(answer()) }
    }

    override fun onTakePhoto() = pick(attachmentPicker::takePhoto)

    override fun onRecordVideo() = pick(attachmentPicker::recordVideo)

    override fun onAttachFile() = pick(attachmentPicker::pickFile)

    private fun pick(picker: ((AttachmentPicker.Result) -> Unit) -> Unit) {
        // Without the edit right or upload support, the picker is never opened.
        if (!canEditAnswer || !uploadAttachment.isAvailable) return
        picker { result ->
            when (result) {
                is AttachmentPicker.Result.Picked -> upload(File(result.filePath))
                is AttachmentPicker.Result.Denied -> view.showPermissionDenied(result.permanently)
            }
        }
    }

    override fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        attachmentPicker.onActivityResult(requestCode, resultCode, data)
    }

    /** Until it is sent, a file is known by its path. */
    private fun upload(file: File) {
        val pending = Attachment(file.path, file.name, file)
        // Picking the same path again replaces its earlier entry instead of adding a duplicate.
        attachments = attachments.filterNot { it.attachment.mediaId == pending.mediaId } +
            AnswerAttachment(pending, progress = 0, isFailed = false)
        render()
        launch {
            // Progress updates find the entry by its path id, which stays in place until the
            // upload ends.
            val result = uploadAttachment.execute(file.path) { progress -> update(pending.mediaId) { it.copy(progress = progress) } }
            // On success the entry takes the server media id and leaves the pending state. On
            // failure it keeps its path id and is flagged, so a retry can find it.
            update(pending.mediaId) {
                when (result) {
                    is Either.First -> AnswerAttachment(pending.copy(mediaId = result.value.mediaId), progress = null, isFailed = false)
                    is Either.Second -> it.copy(progress = null, isFailed = true)
                }
            }
            // Only a finished upload saves; a failed file would be left out of the answer anyway.
            if (result is Either.First) saveAnswer.execute(answer())
        }
    }

    private fun update(mediaId: String, transform: (AnswerAttachment) -> AnswerAttachment) {
        // If an entry was removed in the meantime, nothing matches, so late progress or results
        // for it change nothing.
        attachments = attachments.map { if (it.attachment.mediaId == mediaId) transform(it) else it }
        render()
    }

    override fun onAttachmentRemove(attachmentId: String) {
        if (!canEditAnswer) return
        // A file still being sent can be removed too; its upload coroutine goes on, but its
        // updates no longer find the entry.
        attachments = attachments.filterNot { it.attachment.mediaId == attachmentId }
        render()
        launch { saveAnswer.execute(answer()) }
    }

    override fun onAttachmentUploadRetry(attachmentId: String) {
        // Retry re-uploads from the same file, so the entry keeps its path id and replaces the
        // failed one.
        val failed = attachments.firstOrNull { it.attachment.mediaId == attachmentId && it.isFailed } ?: return
        // An entry without a local file is left as it is.
        failed.attachment.file?.let(::upload)
    }

    override fun onSendAnswer() {
        if (!canEditAnswer) return
        launch {
            when (val response = sendAnswer.execute(answer())) {
                is SendUserAnswerInteractor.Response.Success -> {
                    // Locking editing before the render makes the files no longer removable and
                    // disables sending.
                    canEditAnswer = false
                    render()
                    navigator.onQuestionAnswered(courseElementId)
                }
                is SendUserAnswerInteractor.Response.Failure ->
                    view.setUiModel(mapError(response.error.toStringRes(), response.error.errorLevel))
            }
        }
    }

    /** The text and the files sent so far. */
    private fun answer() = AnswerEntity(
        courseElementId,
        AnswerEntity.Content.Open(
            text = text.takeIf { it.isNotBlank() },
            attachments = attachments
                .filter { it.progress == null && !it.isFailed }
                .map { AnswerEntity.Attachment(it.attachment.mediaId, it.attachment.file?.absolutePath) },
        ),
    )

    /**
     * Rebuilds a local attachment from a saved one. The name is the last path segment, so
     * /data/a/photo.jpg gives photo.jpg; a missing path gives no name and no file.
     */
    private fun AnswerEntity.Attachment.toAttachment() =
        Attachment(mediaId, fileAbsolutePath?.substringAfterLast('/'), fileAbsolutePath?.let(::File))
}
