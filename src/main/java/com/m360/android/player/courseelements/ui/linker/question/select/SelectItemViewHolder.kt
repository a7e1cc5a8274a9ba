/*
 * Shows one answer of the select dialog as a radio button, inflated from linker_answer_item.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.R

/** An answer to choose, checked when it is the one linked. */
class SelectItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val radioButton: RadioButton = itemView.findViewById(R.id.answerRadioButton)

    /**
     * Check state and listener are set on every bind because holders are reused across rows. A
     * click listener is used, so setting isChecked here does not call back.
     */
    fun bind(item: SelectAnswerItem, isChecked: Boolean, onCheckListener: (SelectAnswerItem) -> Unit) {
        radioButton.text = item.text
        radioButton.isChecked = isChecked
        radioButton.setOnClickListener { onCheckListener(item) }
    }

    companion object {
        fun create(parent: ViewGroup) = SelectItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.linker_answer_item, parent, false)
        )
    }
}
