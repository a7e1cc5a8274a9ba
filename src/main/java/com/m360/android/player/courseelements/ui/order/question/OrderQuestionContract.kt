/*
 * Defines the contract between an order question's screen and its presenter. The presenter is
 * started either from the current attempt by element id, or outside an attempt by course, element
 * and type. It then receives the learner's reordered items and the send action, and pushes one
 * UiModel at a time to View.setUiModel: Loading, Content with the question and its items, or an
 * Error placeholder.
 */
package com.m360.android.player.courseelements.ui.order.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface OrderQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun startWithAttempt(courseElementId: String)
        fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type)
        /**
         * Receives the whole list in its new order, not a single move; each item's originalIndex
         * lets the list alone carry the learner's answer.
         */
        fun onItemOrderChange(items: List<UiModel.Content.Item>)
        fun onSendAnswer()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * [items] in the order shown; [canEdit] while they may still be moved and sent.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val items: List<Item>,
            val canEdit: Boolean,
        ) : UiModel() {

            /** [originalIndex] is the item's place in the right order. */
            data class Item(
                val originalIndex: Int,
                val text: String,
                val enabled: Boolean,
            )
        }

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
