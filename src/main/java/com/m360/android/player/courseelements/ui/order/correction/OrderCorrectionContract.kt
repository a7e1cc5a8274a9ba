/*
 * Contract of an order question's correction. The view receives one UiModel, which also serves as
 * a correction body. It holds the learner's order as text, a correction title and text, and the
 * numbered items.
 */
package com.m360.android.player.courseelements.ui.order.correction

import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface OrderCorrectionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    /**
     * [userOrderText] tells the learner's order, [items] the right one with each item's place
     * ([Item.displayedIndex], from 1).
     */
    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        val userOrderText: String,
        val correctionTitle: String,
        val correctionOrderText: String,
        val items: List<Item>,
    ) : CorrectionContract.BodyUiModel {

        /**
         * displayedIndex is a ready-to-show string, for example "3" for the third item.
         */
        data class Item(
            val text: String,
            val displayedIndex: String,
        )
    }
}
