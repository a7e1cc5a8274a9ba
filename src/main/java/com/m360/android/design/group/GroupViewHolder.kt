/*
 * Holds one group's row, inflated from a layout the caller passes, and fills in its image and name
 * on bind. Any layout given must contain groupImage and groupName, or the lookup in the
 * constructor throws.
 */
package com.m360.android.design.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.util.ui.setImage

/** A group in a list: its image and name, in the layout the list chooses. */
class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.groupImage)!!
    private val nameView: TextView = itemView.findViewById<TextView>(R.id.groupName)!!

    fun bind(group: GroupUiModel) {
        imageView.setImage(group.image)
        nameView.text = group.name
    }

    companion object {
        fun create(parent: ViewGroup, @LayoutRes layoutRes: Int): GroupViewHolder =
            GroupViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }
}
