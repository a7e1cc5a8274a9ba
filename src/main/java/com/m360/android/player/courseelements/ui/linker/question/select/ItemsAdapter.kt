/*
 * A file-private adapter that lists SelectItem values. It creates rows with ItemViewHolder.create
 * and binds each row to the item at its position.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

private class ItemsAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Reassigning the list rebinds every row through notifyDataSetChanged.
     */
    var items: List<SelectItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
