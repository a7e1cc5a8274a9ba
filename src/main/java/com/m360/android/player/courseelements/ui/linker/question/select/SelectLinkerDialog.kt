/*
 * Shows one item's text and a list of every answer, with the currently linked answer checked, all
 * read from the fragment arguments that newInstance writes. Tapping an answer passes the item's
 * index and the answer's index to the parent LinkerQuestionFragment, then closes the dialog.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionFragment
import dagger.android.support.DaggerDialogFragment

/**
 * Lists the answers an item may be linked to; choosing one links it and closes.
 */
class SelectLinkerDialog : DaggerDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.linker_select_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val itemIndex = args.getInt(ARG_ITEM_INDEX)
        // NONE (-1) marks an item with no link, because the bundle stores a plain int; no answer
        // has that index, so no row is checked.
        val checkedIndex = args.getInt(ARG_CHECKED_INDEX, NONE)
        // Each answer's index is its position in the question's list; a missing list gives no
        // rows.
        val answers = args.getStringArrayList(ARG_ANSWERS).orEmpty().mapIndexed(::SelectAnswerItem)
        view.findViewById<TextView>(R.id.itemTextView).text = args.getString(ARG_ITEM_TEXT)
        view.findViewById<RecyclerView>(R.id.answersView).adapter = object : RecyclerView.Adapter<SelectItemViewHolder>() {
            override fun getItemCount() = answers.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectItemViewHolder.create(parent)
            // When the dialog is not a child of a LinkerQuestionFragment, the pick is dropped, but
            // the dialog still closes.
            override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int) =
                holder.bind(answers[position], answers[position].index == checkedIndex) { answer ->
                    (parentFragment as? LinkerQuestionFragment)?.onAnswerPicked(itemIndex, answer.index)
                    dismiss()
                }
        }
    }

    companion object {
        private const val ARG_ITEM_INDEX = "itemIndex"
        private const val ARG_ITEM_TEXT = "itemText"
        private const val ARG_ANSWERS = "answers"
        private const val ARG_CHECKED_INDEX = "checkedIndex"
        private const val NONE = -1

        /**
         * The arguments hold everything the dialog needs, so it can be rebuilt from them after
         * recreation; a null checkedIndex is stored as NONE.
         */
        fun newInstance(itemIndex: Int, itemText: String, answers: List<String>, checkedIndex: Int?) =
            SelectLinkerDialog().apply {
                arguments = bundleOf(
                    ARG_ITEM_INDEX to itemIndex,
                    ARG_ITEM_TEXT to itemText,
                    ARG_ANSWERS to ArrayList(answers),
                    ARG_CHECKED_INDEX to (checkedIndex ?: NONE),
                )
            }
    }
}
