/*
 * Turns the course player's interactor results into what the screen shows. mapContent builds the
 * progress bar and the pages from the loaded steps, then adds a course-end item and page after
 * them. The failure and popup mappers turn start, load and close errors into string resources.
 * ErrorViewMapper renders those with the error level, the click action and, for load errors, a
 * minimum duration expressed in minutes. Plurals come from ResourcesRepository.
 */
package com.m360.android.player.courseplayer.ui.presenter

import android.view.View
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.design.PopupUiModel
import com.m360.android.design.player.progress.PlayerProgressUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseplayer.core.entity.CoursePlayerStep
import com.m360.android.player.courseplayer.core.entity.CoursePlayerStep.QuestionState
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel.Content.Page
import javax.inject.Inject

internal class CoursePlayerUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val errorMapper: ErrorViewMapper,
) {

    /**
     * One progress item and one page per step, then the course end. A question answered where
     * corrections show is paged as its correction.
     */
    fun mapContent(response: LoadCoursePlayerInteractor.Response.Success): CoursePlayerUiModel.Content {
        // Steps keep their order, so a step's index is also the index of its progress item and its
        // page. The response's active and in-progress indices mark which item is active and which
        // is highlighted.
        val elements = response.steps.mapIndexed { index, step ->
            PlayerProgressUiModel.Element(
                id = step.element.id,
                type = step.element.toProgressType(),
                isActive = index == response.activeStepIndex,
                isFinished = step.isCompleted,
                isHighlight = index == response.inProgressStepIndex,
            )
        }
        // The end item sits right after the steps. With three steps, an active index of 3 or more
        // makes it active, and an in-progress index of exactly 3 highlights it.
        val end = PlayerProgressUiModel.Element(
            id = END_ID,
            type = PlayerProgressUiModel.Type(R.drawable.ic_player_progress_end, R.color.player_progress_end),
            isActive = response.activeStepIndex >= response.steps.size,
            isFinished = response.isFinished,
            isHighlight = response.inProgressStepIndex == response.steps.size,
        )
        // Progress items and pages line up one to one, with the end page last to match the end
        // item.
        return CoursePlayerUiModel.Content(
            progress = PlayerProgressUiModel(elements + end),
            pages = response.steps.map { it.toPage() } + Page.End,
        )
    }

    /**
     * A null minDuration gives no format arguments, so the placeholder text is used without a
     * duration.
     */
    fun mapFailure(error: LoadCoursePlayerInteractor.Error, minDuration: Long?, onAction: View.OnClickListener): CoursePlayerUiModel.Failed =
        CoursePlayerUiModel.Failed(errorMapper.mapPlaceholder(error.toStringRes(), error.errorLevel, onAction, minDuration.toFormatArgs()))

    /**
     * Start errors carry no minimum duration, so this overload passes none to the placeholder.
     */
    fun mapFailure(error: StartCoursePlayerInteractor.Error, onAction: View.OnClickListener): CoursePlayerUiModel.Failed =
        CoursePlayerUiModel.Failed(errorMapper.mapPlaceholder(error.toStringRes(), error.errorLevel, onAction))

    /**
     * The popup takes the same minute count as the placeholder: 61 gives 2, 120 gives 2, 121 gives
     * 3, and 0 gives 0.
     */
    fun mapPopup(error: LoadCoursePlayerInteractor.Error, minDuration: Long?): PopupUiModel =
        errorMapper.mapPopup(error.toStringRes(), minDuration.toFormatArgs())

    /**
     * Closing has no error value of its own here, so it always uses the close-attempt message.
     */
    fun mapClosePopup(): PopupUiModel = errorMapper.mapPopup(R.string.player_error_close_attempt)

    /** The minimum duration is told in whole minutes, rounded up. */
    private fun Long?.toFormatArgs(): List<Any> =
        if (this == null) emptyList() else listOf(resourcesRepository.getQuantityString(R.plurals.player_minutes, ((this + 59) / 60).toInt(), (this + 59) / 60))

    /**
     * Any answered state, including waiting for correction or not correctable, pages the step as
     * its correction. Every other state shows the element itself.
     */
    private fun CoursePlayerStep.toPage(): Page = when (questionState) {
        QuestionState.CORRECT,
        QuestionState.WRONG,
        QuestionState.WAITING_CORRECTION,
        QuestionState.NOT_CORRECTABLE -> Page.Correction(element.id)
        else -> Page.CourseElement(element)
    }

    /**
     * Each element type has its own progress icon and color. The when is exhaustive, so a new type
     * needs a branch here before the code compiles.
     */
    private fun CourseElementEntity.toProgressType(): PlayerProgressUiModel.Type = when (type) {
        CourseElementEntity.Type.SHEET -> PlayerProgressUiModel.Type(R.drawable.ic_player_progress_sheet, R.color.player_progress_sheet)
        CourseElementEntity.Type.MEDIA -> PlayerProgressUiModel.Type(R.drawable.ic_player_progress_media, R.color.player_progress_media)
        CourseElementEntity.Type.QUESTION -> PlayerProgressUiModel.Type(R.drawable.ic_player_progress_question, R.color.player_progress_question)
        CourseElementEntity.Type.POLL -> PlayerProgressUiModel.Type(R.drawable.ic_player_progress_poll, R.color.player_progress_poll)
    }

    /**
     * Each load error maps to exactly one message. Several share their text with the start errors
     * of the same name, and COULD_NOT_CLOSE_ATTEMPT reuses the close-popup message.
     */
    private fun LoadCoursePlayerInteractor.Error.toStringRes(): Int = when (this) {
        LoadCoursePlayerInteractor.Error.ATTEMPT_COMPLETED_ELSEWHERE -> R.string.player_error_attempt_completed_elsewhere
        LoadCoursePlayerInteractor.Error.ALREADY_COMPLETED_PROGRAM -> R.string.player_error_already_completed_program
        LoadCoursePlayerInteractor.Error.ATTEMPT_IN_PROGRESS_ELSEWHERE -> R.string.player_error_attempt_in_progress_elsewhere
        LoadCoursePlayerInteractor.Error.NOT_RUNNING_PROGRAM -> R.string.player_error_not_running_program
        LoadCoursePlayerInteractor.Error.NOT_MEMBER_OF_PROGRAM_SESSION -> R.string.player_error_not_member_of_program_session
        LoadCoursePlayerInteractor.Error.PROGRAM_FINISHED -> R.string.player_error_program_finished
        LoadCoursePlayerInteractor.Error.MAX_DURATION_REACHED -> R.string.player_error_max_duration_reached
        LoadCoursePlayerInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.player_error_outside_of_player
        LoadCoursePlayerInteractor.Error.CANT_GET_NEXT_CONTENT -> R.string.player_error_cant_get_next_content
        LoadCoursePlayerInteractor.Error.CONTENT_MISSING -> R.string.player_error_content_missing
        LoadCoursePlayerInteractor.Error.CORRECTION_MISSING -> R.string.player_error_correction_missing
        LoadCoursePlayerInteractor.Error.ANSWER_MISSING -> R.string.player_error_answer_missing
        LoadCoursePlayerInteractor.Error.PREVIOUS_ANSWER_MISSING -> R.string.player_error_previous_answer_missing
        LoadCoursePlayerInteractor.Error.COULD_NOT_CLOSE_ATTEMPT -> R.string.player_error_close_attempt
        LoadCoursePlayerInteractor.Error.MIN_DURATION_NOT_REACHED -> R.string.player_error_min_duration_not_reached
    }

    /**
     * CANT_START_ATTEMPT is the only start error with no load counterpart here.
     */
    private fun StartCoursePlayerInteractor.Error.toStringRes(): Int = when (this) {
        StartCoursePlayerInteractor.Error.ATTEMPT_COMPLETED_ELSEWHERE -> R.string.player_error_attempt_completed_elsewhere
        StartCoursePlayerInteractor.Error.ALREADY_COMPLETED_PROGRAM -> R.string.player_error_already_completed_program
        StartCoursePlayerInteractor.Error.ATTEMPT_IN_PROGRESS_ELSEWHERE -> R.string.player_error_attempt_in_progress_elsewhere
        StartCoursePlayerInteractor.Error.NOT_RUNNING_PROGRAM -> R.string.player_error_not_running_program
        StartCoursePlayerInteractor.Error.NOT_MEMBER_OF_PROGRAM_SESSION -> R.string.player_error_not_member_of_program_session
        StartCoursePlayerInteractor.Error.PROGRAM_FINISHED -> R.string.player_error_program_finished
        StartCoursePlayerInteractor.Error.MAX_DURATION_REACHED -> R.string.player_error_max_duration_reached
        StartCoursePlayerInteractor.Error.CANT_START_ATTEMPT -> R.string.player_error_cant_start_attempt
    }

    private companion object {
        /** The id the progress bar knows the course end by. */
        const val END_ID = "end"
    }
}
