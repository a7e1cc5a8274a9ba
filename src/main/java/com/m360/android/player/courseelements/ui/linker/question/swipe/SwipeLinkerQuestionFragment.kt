/*
 * Makes the swipe-style linker screen: a tapped item opens on its own in a details dialog, and the
 * tutorial dialog is shown on the first visit.
 */
package com.m360.android.player.courseelements.ui.linker.question.swipe

import android.content.Context
import android.os.Bundle
import android.view.View
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionFragment

/**
 * The linker screen where an item opens on its own, its answers to pick from; its tutorial shows
 * the first time a learner meets it.
 */
class SwipeLinkerQuestionFragment : LinkerQuestionFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = requireContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // The flag lives in a private preferences file, so the tutorial shows once until the app's
        // data is cleared. The saved-state check keeps a recreated screen from opening a second
        // copy. The flag is written before the dialog shows, so leaving during the tutorial still
        // counts as seen.
        if (savedInstanceState == null && !preferences.getBoolean(KEY_TUTORIAL_SEEN, false)) {
            preferences.edit().putBoolean(KEY_TUTORIAL_SEEN, true).apply()
            SwipeLinkerTutorialDialog().show(childFragmentManager, null)
        }
    }

    /**
     * Shown as a child dialog so that its pick returns to this screen.
     */
    override fun onItemClick(itemIndex: Int, content: LinkerQuestionContract.UiModel.Content) {
        SwipeLinkerDetailsDialog.newInstance(
            itemIndex = itemIndex,
            itemText = content.items[itemIndex].text,
            answers = content.answers,
        ).show(childFragmentManager, null)
    }

    companion object {
        private const val PREFERENCES = "swipe_linker"
        private const val KEY_TUTORIAL_SEEN = "tutorialSeen"

        fun newInstance(courseElementId: String) = SwipeLinkerQuestionFragment().apply {
            arguments = arguments(courseElementId)
        }
    }
}
