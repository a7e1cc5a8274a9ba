/*
 * Drives the forum screen: it loads a post collection, keeps its comments in memory and turns them
 * into the rows the view shows. start must run before any load, because loadForum reads the
 * lateinit collection fields it sets. Every mode change, toggle, expansion or like updates the
 * in-memory state and then calls render, which rebuilds the whole row list from comments,
 * openedComments, expandedComments and commentToReplyId. Network calls run in the injected scope,
 * and publishing reloads the forum before the view is told.
 */
package com.m360.android.forum.ui.forum.presenter

import com.m360.android.core.account.core.interactor.GetAccountUserInteractor
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.core.interactor.GetForumInteractor
import com.m360.android.forum.core.interactor.LikeForumInteractor
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.model.CollapsedNextReplies
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.ForumItem
import com.m360.android.forum.ui.forum.model.OpenReplies
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A forum's comments and their replies. A comment's replies are behind a toggle until opened; the
 * comment replied to shows its replies at once. Beyond [MAX_VISIBLE_REPLIES], an opened comment
 * shows its first replies and collapses the newer ones, the comment replied to its last replies
 * and collapses the older ones, until the collapsed row is tapped.
 */
class ForumPresenter @Inject constructor(
    private val view: ForumContract.View,
    private val scope: CoroutineScope,
    private val getForumInteractor: GetForumInteractor,
    private val getAccountUserInteractor: GetAccountUserInteractor,
    private val likeForumInteractor: LikeForumInteractor,
    private val updateAchievementInteractor: UpdateAchievementInteractor,
    private val backend: Service360Interface,
) : ForumContract.Presenter {

    /**
     * Starts as repliedPostId and is cleared by onCommentRequested or set by onReplyRequested.
     * render uses it to pick which comment shows its latest replies.
     */
    override var commentToReplyId: String? = null

    private lateinit var postCollectionId: String
    private lateinit var postCollectionType: ApiPostCollectionType
    private var repliedPostId: String? = null
    /**
     * When true, each load keeps only the comment whose id is repliedPostId.
     */
    private var isReplyModeOnly = false

    /**
     * Fetched on the first load and then kept. If the lookup fails, it stays null and is tried
     * again on the next load.
     */
    private var userId: String? = null
    private var comments: List<Comment> = emptyList()
    /**
     * Holds ids of comments whose replies are opened. They survive reloads because they are
     * matched by id.
     */
    private val openedComments = mutableSetOf<String>()
    /**
     * Holds ids of comments shown in full past the collapsed row. Ids are only ever added.
     */
    private val expandedComments = mutableSetOf<String>()

    override fun start(
        postCollectionId: String,
        postCollectionType: ApiPostCollectionType,
        repliedPostId: String?,
        isReplyModeOnly: Boolean,
    ) {
        this.postCollectionId = postCollectionId
        this.postCollectionType = postCollectionType
        this.repliedPostId = repliedPostId
        this.isReplyModeOnly = isReplyModeOnly
        commentToReplyId = repliedPostId
        if (repliedPostId != null) view.setReplyMode(repliedPostId) else view.setCommentMode()
        // A group's forum publishes in that group; elsewhere the group follows the mentions.
        if (postCollectionType == ApiPostCollectionType.GROUPS) {
            view.setBestGroup(postCollectionId, false)
        } else {
            view.setBestGroup(null, true)
        }
        loadForum()
    }

    override fun onRefreshForum() = loadForum()

    /**
     * onLoaded runs only after a successful load and render. On failure the view gets setError and
     * onLoaded never runs.
     */
    private fun loadForum(onLoaded: () -> Unit = {}) {
        scope.launch {
            if (userId == null) userId = (getAccountUserInteractor.execute() as? Either.First)?.value?.id
            when (val response = getForumInteractor.load(GetForumInteractor.Request(postCollectionId, postCollectionType))) {
                is GetForumInteractor.Response.Success -> {
                    // Likes are recomputed against userId here. With a null userId, nothing counts
                    // as liked by me.
                    comments = response.comments
                        .filter { !isReplyModeOnly || it.id == repliedPostId }
                        .map { it.withLikesOf(userId) }
                    render()
                    onLoaded()
                }
                GetForumInteractor.Response.Failure -> view.setError()
            }
        }
    }

    private fun Comment.withLikesOf(userId: String?) = copy(
        isLikedByMe = userId in likes,
        replies = replies.map { it.copy(isLikedByMe = userId in it.likes) },
    )

    private fun render() {
        view.setContent(comments.flatMap(::itemsOf))
    }

    private fun itemsOf(comment: Comment): List<ForumItem> {
        val replies = comment.replies
        // A comment with three or fewer replies counts as expanded, so it never gets a collapsed
        // row.
        val expanded = comment.id in expandedComments || replies.size <= MAX_VISIBLE_REPLIES
        // With 5 replies, not expanded, the comment replied to gives the comment,
        // CollapsedPreviousReplies(2) and replies 3 to 5. An opened comment gives the comment,
        // OpenReplies(5, true), replies 1 to 3 and CollapsedNextReplies(2). Any other comment
        // gives the comment and OpenReplies(5, false). Reply mode is checked before opened, so it
        // wins when both hold.
        return when {
            replies.isEmpty() -> listOf(comment)
            comment.id == commentToReplyId -> listOf(comment) +
                if (expanded) replies else {
                    listOf(CollapsedPreviousReplies(comment.id, replies.size - MAX_VISIBLE_REPLIES)) +
                        replies.takeLast(MAX_VISIBLE_REPLIES)
                }
            comment.id in openedComments -> listOf(comment, OpenReplies(comment.id, replies.size, true)) +
                if (expanded) replies else {
                    replies.take(MAX_VISIBLE_REPLIES) +
                        CollapsedNextReplies(comment.id, replies.size - MAX_VISIBLE_REPLIES)
                }
            else -> listOf(comment, OpenReplies(comment.id, replies.size, false))
        }
    }

    override fun onCommentRequested() {
        commentToReplyId = null
        view.setCommentMode()
        render()
    }

    override fun onReplyRequested(commentId: String) {
        commentToReplyId = commentId
        view.setReplyMode(commentId)
        render()
    }

    override fun onOpenReplies(commentId: String, isOpen: Boolean) {
        if (isOpen) openedComments += commentId else openedComments -= commentId
        render()
    }

    override fun onShowCollapsedReplies(commentId: String) {
        expandedComments += commentId
        render()
    }

    /** Shown at once; put back when the API refuses it. */
    override fun onLike(postId: String, replyId: String?, isLiked: Boolean) {
        comments = comments.map { comment -> if (comment.id == postId) comment.liked(replyId, isLiked) else comment }
        render()
        scope.launch {
            val response = likeForumInteractor.execute(LikeForumInteractor.Request(postId, replyId, isLiked))
            if (response == LikeForumInteractor.Response.Failure) {
                // Undoes the change by applying the opposite toggle to the current comments, so a
                // reload that finished in between is not overwritten. Only a Failure response
                // undoes.
                comments = comments.map { comment -> if (comment.id == postId) comment.liked(replyId, !isLiked) else comment }
                render()
            }
        }
    }

    private fun Comment.liked(replyId: String?, isLiked: Boolean): Comment {
        // Without a known user there is no id to add or remove, so the comment stays unchanged.
        val me = userId ?: return this
        // distinct keeps one entry when liking twice. Unliking removes the first matching entry.
        fun List<String>.toggled() = if (isLiked) (this + me).distinct() else this - me
        return if (replyId == null) {
            copy(likes = likes.toggled(), isLikedByMe = isLiked)
        } else {
            copy(replies = replies.map { if (it.id == replyId) it.copy(likes = it.likes.toggled(), isLikedByMe = isLiked) else it })
        }
    }

    override fun onGroupSelected(groupId: String) = view.selectGroup(groupId)

    override fun onPostPublished(postId: String, content: String, mentions: List<Mention>, attachmentId: String?) {
        // The new post appears by reloading the whole forum, and setMessageSent follows only a
        // successful load.
        loadForum { view.setMessageSent() }
    }

    override fun onReplyPublished(
        repliedPostId: String,
        replyId: String,
        content: String,
        mentions: List<Mention>,
        attachmentId: String?,
    ) {
        // Added before the reload, so the replied comment shows all its replies, the new one
        // included, with no collapsed row.
        expandedComments += repliedPostId
        loadForum {
            // Counted after the reload, and 0 if the comment is no longer in the list.
            val replyCount = comments.find { it.id == repliedPostId }?.replies?.size ?: 0
            view.setReplySent(repliedPostId, replyCount)
        }
    }

    override fun getMedia(id: String, onLoaded: (Media) -> Unit) {
        scope.launch {
            // The request runs on the IO dispatcher, and onLoaded runs back in the presenter's
            // scope.
            val outcome = withContext(Dispatchers.IO) { backend.getAttachmentMedia(id).executeToOutcome() }
            // A failed outcome is dropped without telling the caller.
            if (outcome is Either.First) onLoaded(outcome.value.toMedia())
        }
    }

    private companion object {
        /**
         * The number of replies shown before the rest are collapsed behind a single row.
         */
        const val MAX_VISIBLE_REPLIES = 3
    }
}
