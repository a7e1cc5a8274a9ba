/*
 * Binds the toggle row under a comment. The label reads hide when the replies are open and show,
 * with the reply count, when they are closed. A tap hands the whole item to the listener, which
 * decides the new state.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.forum.R
import com.m360.android.forum.ui.forum.model.OpenReplies

/** Shows or hides a comment's replies. */
class OpenRepliesViewHolder private constructor(
    private val textView: TextView,
    private val listener: Listener,
    private val resourcesRepository: ResourcesRepository,
) : ForumViewHolder(textView) {

    interface Listener {
        fun onOpenRepliesClick(item: OpenReplies)
    }

    fun bind(item: OpenReplies) {
        // An open item ignores replyCount; only the show label takes it, as a format argument.
        textView.text = if (item.isOpen) {
            resourcesRepository.getString(R.string.forum_hide_replies)
        } else {
            resourcesRepository.getString(R.string.forum_show_replies, item.replyCount)
        }
        // Captures the item bound now. ForumAdapterListener, for one, sends the reverse of its
        // isOpen.
        textView.setOnClickListener { listener.onOpenRepliesClick(item) }
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener, resourcesRepository: ResourcesRepository) =
            OpenRepliesViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_forum_replies_toggle, parent, false) as TextView,
                listener,
                resourcesRepository,
            )
    }
}
