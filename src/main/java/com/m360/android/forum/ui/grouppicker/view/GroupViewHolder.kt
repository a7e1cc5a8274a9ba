/*
 * Binds one row of the group picker and reports a tap on the row or on its radio button as the
 * choice of that group. Which group is checked comes from the caller at each bind.
 */
package com.m360.android.forum.ui.grouppicker.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.forum.R
import com.m360.android.forum.ui.grouppicker.model.PickableGroup

/** A group of the picker: its name and whether it is the one chosen. */
class GroupViewHolder(
    itemView: View,
    private val listener: Listener,
) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onGroupSelected(group: PickableGroup)
    }

    /**
     * Both views are looked up once, when the holder is made, not at each bind.
     */
    private val nameView: TextView = itemView.findViewById(R.id.groupName)
    private val radioButton: RadioButton = itemView.findViewById(R.id.groupSelected)

    fun bind(group: PickableGroup, isSelected: Boolean) {
        nameView.text = group.name
        radioButton.isChecked = isSelected
        itemView.setOnClickListener { listener.onGroupSelected(group) }
        // The radio button takes its own taps, so it gets the same listener as the row.
        radioButton.setOnClickListener { listener.onGroupSelected(group) }
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener) = GroupViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_group_picker_item, parent, false),
            listener,
        )
    }
}
