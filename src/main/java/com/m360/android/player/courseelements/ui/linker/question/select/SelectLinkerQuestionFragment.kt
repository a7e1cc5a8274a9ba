/*
 * Makes the select-style linker screen, which opens the answer list dialog for a tapped item.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionFragment

/** The linker screen where an item's answer is chosen in a list. */
class SelectLinkerQuestionFragment : LinkerQuestionFragment() {

    /**
     * The dialog is shown through childFragmentManager so that its parentFragment is this screen,
     * which receives the pick; the item's current link is passed so that it shows checked.
     */
    override fun onItemClick(itemIndex: Int, content: LinkerQuestionContract.UiModel.Content) {
        SelectLinkerDialog.newInstance(
            itemIndex = itemIndex,
            itemText = content.items[itemIndex].text,
            answers = content.answers,
            checkedIndex = content.items[itemIndex].linkedAnswerIndex,
        ).show(childFragmentManager, null)
    }

    companion object {
        fun newInstance(courseElementId: String) = SelectLinkerQuestionFragment().apply {
            arguments = arguments(courseElementId)
        }
    }
}
