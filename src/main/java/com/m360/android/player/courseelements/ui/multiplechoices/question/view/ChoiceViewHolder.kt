/*
 * Shows one choice from MultipleChoicesQuestionContract as a list row. bind copies the choice's
 * text, collapsed state, selection and disabled state onto the row's views. setOnClickListener
 * puts the click on the whole row, and create inflates the row layout for a parent.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.ReadMoreTextView
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract

/**
 * One choice: its text, collapsed past a few lines, and whether it is chosen. A disabled choice
 * is dimmed and can't be clicked.
 */
internal class ChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val checkBox: CheckBox = itemView.findViewById(R.id.choiceCheckBox)
    private val textView: ReadMoreTextView = itemView.findViewById(R.id.choiceTextView)

    fun bind(choice: MultipleChoicesQuestionContract.UiModel.Content.Choice) {
        textView.collapsedLineCount = COLLAPSED_LINE_COUNT
        textView.isCollapsed = choice.isCollapsed
        // A new listener holding the choice being bound is set on each bind, because a holder is
        // reused for other rows.
        textView.onCollapseListener = ChoiceViewHolderBindLambda(choice)
        textView.text = choice.text
        checkBox.isChecked = choice.isSelected
        itemView.isEnabled = !choice.isDisabled
        // Enabled choices get their alpha reset to 1, since a reused holder may still carry the
        // dimmed value from an earlier disabled choice.
        itemView.alpha = if (choice.isDisabled) DISABLED_ALPHA else 1f
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }

    companion object {
        private const val COLLAPSED_LINE_COUNT = 4
        private const val DISABLED_ALPHA = 0.5f

        /**
         * attachToRoot is false because the RecyclerView adds the row to the list itself.
         */
        fun create(parent: ViewGroup) = ChoiceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.multiple_choices_choice_item, parent, false)
        )
    }
}
