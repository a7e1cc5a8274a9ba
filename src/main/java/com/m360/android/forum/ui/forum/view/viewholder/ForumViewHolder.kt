package com.m360.android.forum.ui.forum.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a forum; a row not selected is dimmed while a comment is replied to. */
abstract class ForumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setSelected(selected: Boolean) {
        itemView.alpha = if (selected) 1f else UNSELECTED_ALPHA
    }

    private companion object {
        const val UNSELECTED_ALPHA = 0.4f
    }
}
