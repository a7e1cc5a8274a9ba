/*
 * Turns an order-question element into the screen's Content model: the question text, the
 * description and linked media mapped by DescriptionAndMediaUiModelMapper, and the items tagged
 * with their index and then shuffled.
 */
package com.m360.android.player.courseelements.ui.order.question.presenter

import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import javax.inject.Inject

/**
 * canEditAnswer is copied into Content.canEdit and into every item's enabled flag, so all items
 * lock or unlock together. Example: items [A, B, C] become Item(0, A), Item(1, B) and Item(2, C)
 * in a random order, such as [B, C, A], which may also be unchanged.
 */
class OrderQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    /**
     * The items are shown shuffled; each keeps its place in the right order as originalIndex.
     */
    fun map(
        element: CourseElementEntity.Question.Order,
        canEditAnswer: Boolean,
    ): OrderQuestionContract.UiModel.Content = OrderQuestionContract.UiModel.Content(
        question = element.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(element.description, element.linkedMediaId),
        items = element.items
            .mapIndexed { index, text -> OrderQuestionContract.UiModel.Content.Item(index, text, canEditAnswer) }
            .shuffled(),
        canEdit = canEditAnswer,
    )
}
