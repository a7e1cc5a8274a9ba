/*
 * Links the area question screen with its presenter. The presenter is started in one of two ways,
 * receives the learner's point as it moves, and sends it on request. The view only ever receives
 * whole UiModel states: Loading, Content or Error.
 */
package com.m360.android.player.courseelements.ui.area.question

import android.graphics.PointF
import com.m360.android.design.AreaImage
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface AreaQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        /**
         * Starts from a course element id alone.
         */
        fun startWithAttempt(courseElementId: String)
        /**
         * Starts from a course id, an element id and an element type, with no attempt.
         */
        fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type)

        /** [answer] as fractions of the image's width and height. */
        fun onAnswerChanged(answer: PointF)
        /**
         * Takes no argument, so the presenter sends the last point it got from onAnswerChanged.
         */
        fun onSendAnswer()
    }

    /**
     * Sealed, so the view handles exactly these three states.
     */
    sealed class UiModel {
        object Loading : UiModel()

        /** [canEditAnswer]: an answer is placed and may be sent. */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val areaImage: AreaImage,
            val canEditAnswer: Boolean,
        ) : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
