/*
 * Builds the UI model for a multiple-choice question from the course element and the user's saved
 * answer, if any. map records the poll flag and the edit permission in mutable fields, and the
 * public isAnswerEnabled reads them, so its result always reflects the most recent map call.
 * mapChoices turns each choice text into a Choice that carries its original index and its selected
 * and disabled state, then shuffles the list when randomization is requested. Polls get no
 * guideline text.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.presenter

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import javax.inject.Inject

class MultipleChoicesQuestionUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {
    private var isPoll: Boolean = false
    var canEditAnswer: Boolean = false

    fun map(
        courseElement: CourseElementEntity.Question.MultipleChoices,
        userAnswer: AnswerEntity?,
        canEditAnswer: Boolean,
    ): MultipleChoicesQuestionContract.UiModel {
        // Both fields are kept because isAnswerEnabled can be called again later with an updated
        // choice list, and it has no other way to know these two values.
        this.isPoll = courseElement.isPoll
        this.canEditAnswer = canEditAnswer

        val uxGuidelinesString =
            if (courseElement.isSingleSelection) R.string.multiple_choices_ux_guidelines_single
            else R.string.multiple_choices_ux_guidelines_multiple

        // A saved answer whose content is not multiple-choice is treated like no answer, so no
        // choice starts selected.
        val choices = mapChoices(courseElement, userAnswer?.content as? AnswerEntity.Content.MultipleChoices)

        return MultipleChoicesQuestionContract.UiModel.Content(
            uxGuidelines = when (isPoll) {
                true -> null
                false -> resourcesRepository.getString(uxGuidelinesString)
            },
            question = courseElement.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(
                description = courseElement.description,
                mediaId = courseElement.linkedMediaId
            ),
            choices = choices,
            isAnswerEnabled = isAnswerEnabled(choices),
        )
    }

    fun isAnswerEnabled(choices: List<MultipleChoicesQuestionContract.UiModel.Content.Choice>): Boolean {
        // With canEditAnswer true, a poll with nothing selected gives true, while a non-poll
        // question with nothing selected gives false. With canEditAnswer false the result is
        // always false.
        return (choices.any { it.isSelected } || isPoll) && canEditAnswer
    }

    private fun mapChoices(
        courseElement: CourseElementEntity.Question.MultipleChoices,
        savedAnswer: AnswerEntity.Content.MultipleChoices?,
    ): List<MultipleChoicesQuestionContract.UiModel.Content.Choice> {
        return buildList(capacity = courseElement.choices.size) {
            courseElement.choices.forEachIndexed { index, content ->
                add(
                    MultipleChoicesQuestionContract.UiModel.Content.Choice(
                        originalIndex = index,
                        text = content,
                        isSelected = (savedAnswer?.answer ?: emptyList()).contains(index),
                        isCollapsed = true,
                        isDisabled = savedAnswer?.answer?.isNotEmpty() == true && courseElement.isSingleSelection &&
                            savedAnswer?.answer?.contains(index) != true,
                    )
                )
            }
        }.let { mappedChoices ->
            if (courseElement.shouldChoicesBeRandomized) {
                // Shuffling happens after mapping, so originalIndex still points into the
                // element's list. Each map call draws a new order.
                mappedChoices.shuffled()
            } else {
                mappedChoices
            }
        }
    }
}
