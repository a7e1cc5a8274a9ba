/*
 * Shows a PlayerProgressUiModel's elements in a RecyclerView, one holder per element. Assigning
 * progressUiModel diffs the old and new models and dispatches only the changes. Binding and clicks
 * are handled by PlayerProgressItemViewHolder.
 */
package com.m360.android.design.player.progress

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class PlayerProgressAdapter(val listener: PlayerProgressAdapter.Listener) :
    RecyclerView.Adapter<PlayerProgressItemViewHolder>() {

    /**
     * The observer runs after the new value is stored, so getItemCount already sees the new list
     * while the updates are dispatched. The diff runs on the assigning thread.
     */
    var progressUiModel: PlayerProgressUiModel by Delegates.observable(
        initialValue = PlayerProgressUiModel(elements = emptyList())
    ) { _, oldValue, newValue ->
        DiffUtil.calculateDiff(DefaultDiffCallback(oldValue, newValue)).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerProgressItemViewHolder {
        return PlayerProgressItemViewHolder.create(parent, listener)
    }

    override fun getItemCount(): Int {
        return progressUiModel.elements.size
    }

    override fun onBindViewHolder(holder: PlayerProgressItemViewHolder, position: Int) {
        holder.bind(progressUiModel.elements[position])
    }

    /**
     * Stops the pending pulse, the property animation and the glow, so they do not carry over to
     * the next element.
     */
    override fun onViewRecycled(holder: PlayerProgressItemViewHolder) {
        holder.clearAnimations()
    }

    interface Listener : PlayerProgressItemViewHolder.Listener
}
