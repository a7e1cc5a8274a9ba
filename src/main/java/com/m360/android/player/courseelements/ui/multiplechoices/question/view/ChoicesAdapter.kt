/*
 * Shows a list of choice models as RecyclerView rows and passes row clicks to an optional
 * listener.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import kotlin.properties.Delegates

internal class ChoicesAdapter : RecyclerView.Adapter<ChoiceViewHolder>() {

    /**
     * Only assigning a new list triggers the full rebind through notifyDataSetChanged. Changing
     * elements of the current list in place does not.
     */
    var choices: List<MultipleChoicesQuestionContract.UiModel.Content.Choice> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    var listener: Listener? = null

    override fun getItemCount(): Int = choices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder =
        ChoiceViewHolder.create(parent = parent)

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val choice = choices[position]
        holder.bind(choice)
        // The lambda captures the choice bound at this position, so the listener gets that exact
        // model. When no listener is set, clicks are ignored.
        holder.setOnClickListener { listener?.onChoiceClick(choice = choice) }
    }

    fun interface Listener {
        fun onChoiceClick(choice: MultipleChoicesQuestionContract.UiModel.Content.Choice)
    }

}
