/*
 * Binds a reply row the way CommentViewHolder binds a comment, through its own MessageBinder, with
 * a like button but no reply button or divider. The listener receives like taps and, as an
 * OnMentionClickListener, taps on mentions in the text.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.forum.databinding.ViewForumReplyBinding
import com.m360.android.forum.ui.forum.model.Reply
import com.m360.android.forum.ui.mentions.OnMentionClickListener

class ReplyViewHolder private constructor(
    private val binding: ViewForumReplyBinding,
    private val listener: Listener,
    private val messageBinder: MessageBinder,
) : ForumViewHolder(binding.root) {

    interface Listener : OnMentionClickListener {
        fun onReplyLikeClick(reply: Reply)
    }

    fun bind(reply: Reply) = with(binding) {
        // Resets the attachment view to hidden, so for a reply with media bindAttachment must
        // follow.
        messageBinder.bind(
            authorName, postDate, message, like, linkedMedia,
            reply.authorName, reply.createdAt, reply.content, reply.likes.size, reply.isLikedByMe, listener,
        )
        // The like tap carries the whole reply, so the listener can use both its commentId and its
        // id.
        like.setOnClickListener { listener.onReplyLikeClick(reply) }
    }

    fun bindAttachment(media: Media) = messageBinder.bindAttachment(binding.linkedMedia, media)

    companion object {
        fun create(
            parent: ViewGroup,
            listener: Listener,
            timeToTextMapper: TimeToTextMapper,
            imageManagerFactory: ImageManagerFactory,
        ) = ReplyViewHolder(
            ViewForumReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            MessageBinder(timeToTextMapper, imageManagerFactory),
        )
    }
}
