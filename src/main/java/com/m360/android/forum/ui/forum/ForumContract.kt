package com.m360.android.forum.ui.forum

import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.model.ForumItem

interface ForumContract {

    interface View {
        fun setContent(content: List<ForumItem>)
        fun setError()
        fun setMessageSent()
        fun setReplySent(commentId: String, newReplyCount: Int)

        /** Replies go to the comment [commentId]. */
        fun setReplyMode(commentId: String)

        /** New messages are comments of the forum. */
        fun setCommentMode()

        /** The group to publish in when a better one is known, and whether it may still change. */
        fun setBestGroup(bestGroupId: String?, canUpdateBestGroup: Boolean)
        fun selectGroup(groupId: String)
    }

    interface Presenter {
        /** The comment replies go to; null in comment mode. */
        var commentToReplyId: String?

        fun start(
            postCollectionId: String,
            postCollectionType: ApiPostCollectionType,
            repliedPostId: String?,
            isReplyModeOnly: Boolean,
        )

        fun onRefreshForum()
        fun onCommentRequested()
        fun onReplyRequested(commentId: String)
        fun onOpenReplies(commentId: String, isOpen: Boolean)
        fun onShowCollapsedReplies(commentId: String)
        fun onLike(postId: String, replyId: String?, isLiked: Boolean)
        fun onGroupSelected(groupId: String)
        fun onPostPublished(postId: String, content: String, mentions: List<Mention>, attachmentId: String?)
        fun onReplyPublished(repliedPostId: String, replyId: String, content: String, mentions: List<Mention>, attachmentId: String?)

        /** Loads the media [id] attached to a message and hands it to [onLoaded]. */
        fun getMedia(id: String, onLoaded: (Media) -> Unit)
    }
}
