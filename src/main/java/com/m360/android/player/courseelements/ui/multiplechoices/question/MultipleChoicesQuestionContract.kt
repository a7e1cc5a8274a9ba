package com.m360.android.player.courseelements.ui.multiplechoices.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface MultipleChoicesQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun startWithAttempt(courseElementId: String)
        fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type)
        fun onChoiceSelectionChanged(choice: UiModel.Content.Choice)
        fun onSendAnswer()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * [uxGuidelines] tells whether one or several choices may be chosen (none for a poll).
         */
        data class Content(
            val uxGuidelines: String?,
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val choices: List<Choice>,
            val isAnswerEnabled: Boolean,
        ) : UiModel() {

            /**
             * [originalIndex] is the choice's index in the question, whatever order it is shown
             * in. A disabled choice can't be chosen while another one is (single selection).
             * [isCollapsed] keeps whether a long text is shown collapsed.
             */
            data class Choice(
                val originalIndex: Int,
                val text: String,
                val isSelected: Boolean,
                var isCollapsed: Boolean,
                val isDisabled: Boolean,
            )
        }

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
