/*
 * Binds a row that stands for hidden replies of one comment, placed before or after the replies
 * shown, with a counted label from string resources. A tap reports only the comment's id, so the
 * listener is not told which side was tapped.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.forum.R
import com.m360.android.forum.ui.forum.model.CollapsedNextReplies
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies

/** Stands for replies not shown; tapping shows them all. */
class CollapsedRepliesViewHolder private constructor(
    private val textView: TextView,
    private val listener: Listener,
    private val resourcesRepository: ResourcesRepository,
) : ForumViewHolder(textView) {

    interface Listener {
        fun onCollapsedRepliesClick(commentId: String)
    }

    /**
     * The count fills the resource's format argument: a count of 3 gives the previous-replies text
     * with 3 in it.
     */
    fun bindPrevious(item: CollapsedPreviousReplies) =
        bind(item.commentId, resourcesRepository.getString(R.string.forum_previous_replies, item.count))

    fun bindNext(item: CollapsedNextReplies) =
        bind(item.commentId, resourcesRepository.getString(R.string.forum_next_replies, item.count))

    private fun bind(commentId: String, text: String) {
        textView.text = text
        // The click listener is replaced on every bind, so a recycled row reports the comment it
        // shows now.
        textView.setOnClickListener { listener.onCollapsedRepliesClick(commentId) }
    }

    companion object {
        /**
         * The root of the inflated layout must be a TextView, or the cast throws when the holder
         * is created.
         */
        fun create(parent: ViewGroup, listener: Listener, resourcesRepository: ResourcesRepository) =
            CollapsedRepliesViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_forum_replies_toggle, parent, false) as TextView,
                listener,
                resourcesRepository,
            )
    }
}
