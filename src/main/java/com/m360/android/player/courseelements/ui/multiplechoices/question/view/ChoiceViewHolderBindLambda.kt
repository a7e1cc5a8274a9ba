/*
 * Wraps a choice as a (Boolean) -> Boolean function that stores the collapsed flag on it and
 * always returns false.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.view

import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract

internal class ChoiceViewHolderBindLambda(
    private val choice: MultipleChoicesQuestionContract.UiModel.Content.Choice,
) : (Boolean) -> Boolean by {
    choice.isCollapsed = it
    false
}
