package com.m360.android.forum.ui.forum.view

import android.app.Activity
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.flowcontroller.FlowController
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.OpenReplies
import com.m360.android.forum.ui.forum.model.Reply
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter
import javax.inject.Inject

/**
 * What a tap in the forum list does: likes and replies go to the presenter; a mention opens the
 * user's profile or the group, where the forum allows leaving it.
 */
class ForumAdapterListener @Inject constructor(
    private val activity: Activity,
    private val flowController: FlowController,
    private val presenter: ForumContract.Presenter,
    private val resourcesRepository: ResourcesRepository,
) : ForumRecyclerAdapter.Listener {

    private var isRedirectionAllowed = false

    fun setRedirectionAllowed(isRedirectionAllowed: Boolean) {
        this.isRedirectionAllowed = isRedirectionAllowed
    }

    override fun onMentionClick(mention: Mention) {
        if (!isRedirectionAllowed) return
        if (mention.isGroup) {
            flowController.routeToGroup(activity, mention.id)
        } else {
            flowController.routeToUser(activity, mention.id)
        }
    }

    override fun onCommentLikeClick(comment: Comment) {
        presenter.onLike(comment.id, null, !comment.isLikedByMe)
    }

    override fun onCommentReplyClick(comment: Comment) {
        presenter.onReplyRequested(comment.id)
    }

    override fun onReplyLikeClick(reply: Reply) {
        presenter.onLike(reply.commentId, reply.id, !reply.isLikedByMe)
    }

    override fun onOpenRepliesClick(item: OpenReplies) {
        presenter.onOpenReplies(item.commentId, !item.isOpen)
    }

    override fun onCollapsedRepliesClick(commentId: String) {
        presenter.onShowCollapsedReplies(commentId)
    }
}
