/*
 * A file-private adapter for selectable answer rows, with at most one checked row, tracked by its
 * position. Each bind passes SelectItemViewHolder the row's item, whether it is the checked row,
 * and the shared onCheckListener.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

private class SelectItemsAdapter : RecyclerView.Adapter<SelectItemViewHolder>() {

    var items: List<SelectAnswerItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Null means no row is checked. Only the old row is refreshed here. For example, moving from 2
     * to 5 rebinds row 2 only, so row 5 shows as checked only if it is redrawn some other way.
     */
    var checkedItemPosition: Int? = null
        set(value) {
            val old = field
            field = value
            // Refresh the previously checked row so it shows as unchecked
            if (old != null && old != value) notifyItemChanged(old)
        }

    /**
     * Does nothing by default. Each bind hands over the listener as it is at that moment.
     */
    var onCheckListener: (SelectAnswerItem) -> Unit = {}

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            isChecked = position == checkedItemPosition,
            onCheckListener = onCheckListener,
        )
    }
}
