/*
 * Shows pickable groups in a RecyclerView and remembers the chosen one by id. Changing either the
 * list or the selected id redraws every row.
 */
package com.m360.android.forum.ui.grouppicker.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.forum.ui.grouppicker.model.PickableGroup
import kotlin.properties.Delegates

class GroupAdapter : RecyclerView.Adapter<GroupViewHolder>(),
    GroupViewHolder.Listener {

    var groups: List<PickableGroup> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedGroupId: String by Delegates.observable("") { _, _, _ ->
        notifyDataSetChanged()
    }


    override fun getItemCount() = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder.create(parent, this)

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = groups[position]
        holder.bind(group, group.id == selectedGroupId)
    }

    override fun onGroupSelected(group: PickableGroup) {
        // Rows report taps here. The observable delegate then redraws all rows, so the old
        // highlight clears and the new one appears.
        selectedGroupId = group.id
    }
}
