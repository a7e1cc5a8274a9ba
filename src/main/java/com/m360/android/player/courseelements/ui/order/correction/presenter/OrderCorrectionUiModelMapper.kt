/*
 * Builds an order question's correction from the question's items, the learner's answer and
 * QuestionChecker. The texts come from string resources. Items are numbered from 1 in the
 * question's order, both in the texts and in the item list.
 */
package com.m360.android.player.courseelements.ui.order.correction.presenter

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.QuestionChecker
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.order.correction.OrderCorrectionContract
import javax.inject.Inject

/**
 * Example: with three items and ordered = [2, 0, 1], sorting indices by their places gives 1, 2,
 * 0, so the learner's order reads "2, 3, 1". An index missing from ordered gets Int.MAX_VALUE and
 * sorts last. sortedBy is stable, so ties keep the question's order.
 */
class OrderCorrectionUiModelMapper @Inject constructor(
    private val questionChecker: QuestionChecker,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * The learner's order is told by the right places of the items as the learner put them: a
     * right answer reads "1, 2, 3".
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCorrectionUiModel(
        question: CourseElementEntity.Question.Order,
        userAnswer: AnswerEntity.Content.Order,
        correction: CorrectionEntity.Order,
    ): OrderCorrectionContract.UiModel {
        // ordered[item] is the place the learner gave the item; read back place by place
        val userOrder = question.items.indices
            .sortedBy { userAnswer.ordered.getOrNull(it) ?: Int.MAX_VALUE }
            .joinToString(", ") { (it + 1).toString() }
        // The correction text lists only the items the checker accepts for their place, numbered
        // from 1. For example, it reads "1, 3" when the checker rejects the second item.
        return OrderCorrectionContract.UiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            userOrderText = resourcesRepository.getString(R.string.correction_your_order, userOrder),
            correctionTitle = resourcesRepository.getString(R.string.correction_right_order),
            correctionOrderText = question.items.indices
                .filter { questionChecker.isOrderItemCorrect(userAnswer, it) }
                .joinToString(", ") { (it + 1).toString() },
            items = question.items.mapIndexed { index, text ->
                OrderCorrectionContract.UiModel.Item(text = text, displayedIndex = (index + 1).toString())
            },
        )
    }
}
