/*
 * Shows one row of the select-style linker list: an item's text beside the answer linked to it,
 * inflated from the linker_question_item layout.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.R

/** An item and the answer linked to it, or a prompt to choose one. */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.itemTextView)
    private val answerView: TextView = itemView.findViewById(R.id.answerTextView)

    /**
     * When no answer is linked, the answer view shows the choose-answer prompt instead, so a
     * recycled row does not keep another row's answer.
     */
    fun bind(item: SelectItem) {
        textView.text = item.text
        answerView.text = item.answer ?: itemView.context.getString(R.string.linker_choose_answer)
    }

    companion object {
        fun create(parent: ViewGroup) = ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.linker_question_item, parent, false)
        )
    }
}
