/*
 * Defines the view and presenter sides of a true/false question screen and the states the view
 * draws. The presenter is started either for an element of the current attempt or for one looked
 * up by course, element id and type. After that it gets the learner's true or false taps, and it
 * reports each new state to the view as a whole UiModel through setUiModel.
 */
package com.m360.android.player.courseelements.ui.truefalse.question

import androidx.annotation.DrawableRes
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface TrueFalseQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun startWithAttempt(courseElementId: String)
        fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type)
        fun onTrueSelected()
        fun onFalseSelected()
    }

    sealed class UiModel {
        object Loading : UiModel()

        data class Content(
            val text: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val isTrueChecked: Boolean,
            val isFalseChecked: Boolean,
        ) : UiModel()

        /** The answer was sent: the question shows the icon of the answer given. */
        data class AnsweredContent(
            val text: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            @DrawableRes val answerIconId: Int,
        ) : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
