/*
 * Shows linker correction items in a RecyclerView. It creates every row through one shared view
 * holder factory and binds each row to the item at its position.
 */
package com.m360.android.player.courseelements.ui.linker.correction

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class LinkerCorrectionAdapter(context: Context) : RecyclerView.Adapter<LinkerCorrectionViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so every visible row
     * rebinds. No diffing is done.
     */
    var items: List<LinkerCorrectionUiModel.Item> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    private val factory = LinkerCorrectionViewHolder.Factory(context)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory.create(parent)

    override fun onBindViewHolder(holder: LinkerCorrectionViewHolder, position: Int) =
        holder.bind(items[position])
}
