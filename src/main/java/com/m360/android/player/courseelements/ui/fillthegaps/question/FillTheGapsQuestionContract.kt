/*
 * Declares how the fill the gaps question screen and its presenter talk to each other. The
 * presenter is started in one of two ways, takes answers as lists of gap texts, and reports back
 * through setUiModel with one of three states: Loading, Content or Error.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question

import com.m360.android.design.fillthegaps.FillTheGaps
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface FillTheGapsQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        /**
         * Takes a single course element id.
         */
        fun startWithAttempt(courseElementId: String)
        /**
         * Takes the course id, element id and element type instead of one element id.
         */
        fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type)

        /** Keeps the answers given so far, one per gap. */
        fun onSaveAnswer(answers: List<String>)

        /**
         * Takes the same list as onSaveAnswer, one entry per gap.
         */
        fun onSendAnswer(answers: List<String>)
    }

    sealed class UiModel {
        object Loading : UiModel()

        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val fillTheGaps: FillTheGaps,
            val canEditAnswer: Boolean,
        ) : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
