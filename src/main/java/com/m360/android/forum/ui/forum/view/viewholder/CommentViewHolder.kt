/*
 * Binds a forum comment row. The fields shared with replies go through a MessageBinder owned by
 * this holder, and the like and reply buttons report the bound comment to the listener, which also
 * receives mention taps. The attachment and the divider are set by separate calls after bind.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.forum.databinding.ViewForumCommentBinding
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.mentions.OnMentionClickListener

class CommentViewHolder private constructor(
    private val binding: ViewForumCommentBinding,
    private val listener: Listener,
    private val messageBinder: MessageBinder,
) : ForumViewHolder(binding.root) {

    interface Listener : OnMentionClickListener {
        fun onCommentLikeClick(comment: Comment)
        fun onCommentReplyClick(comment: Comment)
    }

    fun bind(comment: Comment) = with(binding) {
        // This call hides the attachment view, so for a comment with media bindAttachment has to
        // come after bind.
        messageBinder.bind(
            authorName, postDate, message, like, linkedMedia,
            comment.authorName, comment.createdAt, comment.content, comment.likes.size, comment.isLikedByMe, listener,
        )
        // Both click listeners capture this comment and are replaced at each bind, so a recycled
        // row never reports an older comment.
        like.setOnClickListener { listener.onCommentLikeClick(comment) }
        reply.setOnClickListener { listener.onCommentReplyClick(comment) }
    }

    fun bindAttachment(media: Media) = messageBinder.bindAttachment(binding.linkedMedia, media)

    fun setDividerVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden divider takes no space.
        binding.divider.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: Listener,
            timeToTextMapper: TimeToTextMapper,
            imageManagerFactory: ImageManagerFactory,
        ) = CommentViewHolder(
            ViewForumCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            MessageBinder(timeToTextMapper, imageManagerFactory),
        )
    }
}
