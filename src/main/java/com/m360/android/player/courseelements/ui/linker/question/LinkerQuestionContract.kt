/*
 * Declares how the linker question screen and its presenter talk to each other. The presenter is
 * started in one of two ways, receives each link as an item index and an answer index, and reports
 * back through setUiModel with Loading, Content or Error.
 */
package com.m360.android.player.courseelements.ui.linker.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface LinkerQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun startWithAttempt(courseElementId: String)
        fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type)
        /**
         * itemIndex points into items and answerIndex into answers.
         */
        fun onAnswerSelected(itemIndex: Int, answerIndex: Int)
        fun onSendAnswer()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * Each of [items] with the index (in [answers]) of the answer linked to it; the answer may
         * be sent once every item is linked.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val items: List<Item>,
            val answers: List<String>,
            val canEditAnswer: Boolean,
        ) : UiModel() {
            /**
             * For example, two items linked to 0 and null give false until the second is linked,
             * and it is always false when canEditAnswer is false.
             */
            val isSendEnabled: Boolean get() = canEditAnswer && items.all { it.linkedAnswerIndex != null }

            /**
             * null means no answer is linked to the item yet.
             */
            data class Item(val text: String, val linkedAnswerIndex: Int?)
        }

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
