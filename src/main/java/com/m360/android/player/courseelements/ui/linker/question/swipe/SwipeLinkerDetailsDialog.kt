/*
 * Shows one item of the swipe screen with a button for each answer, built from its fragment
 * arguments. A tap sends the item and answer indexes to the parent LinkerQuestionFragment and
 * closes the dialog. Unlike the select dialog, it marks no current link.
 */
package com.m360.android.player.courseelements.ui.linker.question.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionFragment
import dagger.android.support.DaggerDialogFragment

/**
 * One item on its own, with a button per answer; a button links the item to its answer.
 */
class SwipeLinkerDetailsDialog : DaggerDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.linker_details_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val itemIndex = args.getInt(ARG_ITEM_INDEX)
        view.findViewById<TextView>(R.id.itemTextView).text = args.getString(ARG_ITEM_TEXT)
        val answersView = view.findViewById<LinearLayout>(R.id.answersView)
        // Buttons are added in list order, so the loop index is the answer's index in the
        // question; when there is no answers list, no button is added.
        args.getStringArrayList(ARG_ANSWERS).orEmpty().forEachIndexed { answerIndex, answer ->
            answersView.addView(Button(requireContext()).apply {
                text = answer
                // Without a LinkerQuestionFragment parent, the tap links nothing but still closes
                // the dialog.
                setOnClickListener {
                    (parentFragment as? LinkerQuestionFragment)?.onAnswerPicked(itemIndex, answerIndex)
                    dismiss()
                }
            })
        }
    }

    companion object {
        private const val ARG_ITEM_INDEX = "itemIndex"
        private const val ARG_ITEM_TEXT = "itemText"
        private const val ARG_ANSWERS = "answers"

        /**
         * The answers are copied into an ArrayList because the bundle stores string lists in that
         * form.
         */
        fun newInstance(itemIndex: Int, itemText: String, answers: List<String>) = SwipeLinkerDetailsDialog().apply {
            arguments = bundleOf(
                ARG_ITEM_INDEX to itemIndex,
                ARG_ITEM_TEXT to itemText,
                ARG_ANSWERS to ArrayList(answers),
            )
        }
    }
}
