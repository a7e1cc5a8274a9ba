/*
 * Feeds a list of group models to a RecyclerView, inflating each row with the horizontal group
 * layout and passing row taps to an optional listener.
 */
package com.m360.android.navigation.groups.mygroups.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.design.group.GroupViewHolder
import com.m360.mobile.design.GroupUiModel
import kotlin.properties.Delegates

class GroupRecyclerAdapter() : RecyclerView.Adapter<GroupViewHolder>() {

    interface Listener {
        fun onGroupClick(group: GroupUiModel)
    }

    var listener: Listener? = null

    /**
     * Assigning a new list redraws every row at once, because no per-item change events are sent,
     * so callers update rows by assigning a whole list.
     */
    var groups: List<GroupUiModel> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() =
        groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder.create(parent, R.layout.view_group_horizontal)

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        groups[position].let { group ->
            holder.bind(group)
            // The listener is read at tap time, so a null listener makes taps do nothing.
            holder.itemView.setOnClickListener { listener?.onGroupClick(group) }
        }
    }
}
