/*
 * Displays forum threads in a RecyclerView: comments, replies, collapsed-reply markers and
 * open-replies rows, each drawn by its own view holder. An item's class picks an integer view
 * type, the view type picks the holder that gets created, and binding sends each holder to a
 * helper that casts the item back to its model class. Comments and replies with an attachment id
 * ask the presenter for the media and fill it in through a callback. Assigning either the item
 * list or the selected comment id rebinds every row.
 */
package com.m360.android.forum.ui.forum.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.model.CollapsedNextReplies
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.ForumItem
import com.m360.android.forum.ui.forum.model.OpenReplies
import com.m360.android.forum.ui.forum.model.Reply
import com.m360.android.forum.ui.forum.view.viewholder.CollapsedRepliesViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.CommentViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.ForumViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.OpenRepliesViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.ReplyViewHolder
import com.m360.android.forum.ui.mentions.OnMentionClickListener
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * The injected listener is passed to every holder created here, so one object handles clicks from
 * all row kinds.
 */
class ForumRecyclerAdapter @Inject constructor(
    private val forumPresenter: ForumContract.Presenter,
    private val imageManagerFactory: ImageManagerFactory,
    private val resourcesRepository: ResourcesRepository,
    private val timeToTextMapper: TimeToTextMapper,
    private val listener: Listener
) : RecyclerView.Adapter<ForumViewHolder>() {

    /**
     * Combines mention clicks with each holder's own listener so that a single object can serve
     * every holder type.
     */
    interface Listener :
        OnMentionClickListener,
        CommentViewHolder.Listener, ReplyViewHolder.Listener,
        OpenRepliesViewHolder.Listener, CollapsedRepliesViewHolder.Listener

    companion object {
        private const val COMMENT = 0
        private const val REPLY = 1
        private const val COLLAPSED_REPLIES_NEXT = 2
        private const val COLLAPSED_REPLIES_PREVIOUS = 3
        private const val OPEN_CLOSE_REPLIES = 4
    }

    /**
     * Every assignment calls notifyDataSetChanged, even when the new list equals the old one.
     * Changing the contents without reassigning the property triggers no refresh.
     */
    var items: List<ForumItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * When this is null, every row is drawn as selected (see onBindViewHolder).
     */
    var selectedCommentId: String? by Delegates.observable(null) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any other ForumItem subclass gets -1, which onCreateViewHolder rejects with an
     * IllegalArgumentException.
     */
    override fun getItemViewType(index: Int): Int {
        val cellData = items[index]

        return when (cellData) {
            is Comment -> COMMENT
            is Reply -> REPLY
            is CollapsedNextReplies -> COLLAPSED_REPLIES_NEXT
            is CollapsedPreviousReplies -> COLLAPSED_REPLIES_PREVIOUS
            is OpenReplies -> OPEN_CLOSE_REPLIES
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumViewHolder {
        return when (viewType) {
            COMMENT -> CommentViewHolder.create(
                parent,
                listener,
                timeToTextMapper,
                imageManagerFactory
            )
            REPLY -> ReplyViewHolder.create(parent, listener, timeToTextMapper, imageManagerFactory)
            // Both collapsed kinds share one holder class; the item's class decides between
            // previous and next at bind time.
            COLLAPSED_REPLIES_PREVIOUS, COLLAPSED_REPLIES_NEXT -> CollapsedRepliesViewHolder.create(
                parent,
                listener,
                resourcesRepository
            )

            OPEN_CLOSE_REPLIES -> OpenRepliesViewHolder.create(parent, listener, resourcesRepository)

            else -> throw IllegalArgumentException("Unknown viewType : $viewType")
        }
    }

    override fun onBindViewHolder(holder: ForumViewHolder, index: Int) {
        val cellData = items[index]

        // The casts in these branches hold because each holder was created from the view type of
        // an item of the matching class.
        when (holder) {
            is CommentViewHolder -> bindCommentViewHolder(holder, cellData, index)
            is ReplyViewHolder -> bindReplyViewHolder(holder, cellData)
            is OpenRepliesViewHolder -> holder.bind(cellData as OpenReplies)
            is CollapsedRepliesViewHolder -> bindCollapsedRepliesViewHolder(cellData, holder)
        }

        // With selectedCommentId "a", a Comment with id "a" gives true, a Comment with id "b"
        // gives false, and a Reply gives null == "a", which is false. When selectedCommentId is
        // null, the elvis operator makes every row true.
        val selected = selectedCommentId?.let {
            (cellData as? Comment)?.id == it
        } ?: true

        holder.setSelected(selected)
    }

    private fun bindCommentViewHolder(
        holder: CommentViewHolder,
        cellData: ForumItem,
        index: Int
    ) {
        val comment = cellData as Comment
        holder.bind(comment)

        // Items without an attachment id make no presenter call; otherwise the holder gets the
        // media whenever the presenter invokes the callback.
        comment.attachmentId?.let { id ->
            forumPresenter.getMedia(id) { media ->
                holder.bindAttachment(media)
            }
        }

        // Only the first row, index 0, hides its divider.
        holder.setDividerVisible(index > 0)
    }

    private fun bindReplyViewHolder(holder: ReplyViewHolder, cellData: ForumItem) {
        val reply = cellData as Reply
        holder.bind(reply)

        // Fetches the attachment the same way as comments, but reply rows set no divider.
        reply.attachmentId?.let { id ->
            forumPresenter.getMedia(id) { media ->
                holder.bindAttachment(media)
            }
        }
    }

    private fun bindCollapsedRepliesViewHolder(
        cellData: ForumItem,
        holder: CollapsedRepliesViewHolder
    ) {
        when (cellData) {
            is CollapsedPreviousReplies -> holder.bindPrevious(cellData)
            is CollapsedNextReplies -> holder.bindNext(cellData)
        }
    }
}
