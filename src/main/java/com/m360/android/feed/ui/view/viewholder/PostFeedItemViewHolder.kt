/*
 * Renders one post of a feed into a RecyclerView row and sends every tap on it to a single
 * optional Listener. The holder looks up its child views once when it is built. Each call to bind
 * then fills them from a PostFeedItemUiModel and replaces their click listeners. The author
 * header, course element preview, like toggle and last reply are handed to helper holders and
 * binders that share the same listener. Link previews are inflated again on every bind. With a
 * null listener the row is still drawn, but taps do nothing.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.utils.image.ElementThumbnailView
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.core.utils.image.SimpleMedia
import com.m360.android.feed.R
import com.m360.android.feed.ui.model.PostFeedItemUiModel
import com.m360.android.feed.ui.model.PostFeedItemUiModel.PreviewType
import com.m360.android.feed.ui.model.PostFeedItemUiModel.PreviewUiModel
import com.m360.android.feed.ui.model.component.CourseElementPreviewUiModel
import com.m360.android.feed.ui.view.viewholder.component.AuthorViewHolder
import com.m360.android.feed.ui.view.viewholder.component.CourseElementPreviewViewHolder
import com.m360.android.feed.ui.view.viewholder.component.LastReplyViewHolder
import com.m360.android.feed.ui.view.viewholder.component.LikeToggleBinder
import com.m360.android.feed.ui.view.viewholder.component.ReactionsRecapClickListener
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.mentions.OnMentionClickListener
import com.m360.android.forum.ui.mentions.PostContentBinder
import com.m360.mobile.util.ui.setImage

/**
 * Implementing ElementThumbnailView through the three attachment views lets bindAttachment pass
 * this holder to MediaHandler.symbolOnThumbnail, which can then draw into the logo, background and
 * darkener of the attachment.
 */
class PostFeedItemViewHolder (
    itemView: View,
    private val listener: Listener?
) : RecyclerView.ViewHolder(itemView), ElementThumbnailView {

    /**
     * Listener extends AuthorViewHolder.OnAuthorClickListener, so the same optional listener
     * serves as the author header's click handler.
     */
    private val authorViewHolder = AuthorViewHolder(
        itemView.findViewById(R.id.author_layout),
        listener
    )
    private val textView: TextView = itemView.findViewById(R.id.text)
    private val attachmentView: View = itemView.findViewById(R.id.attachment)
    override val logoImageView: ImageView = itemView.findViewById(R.id.attachment_logo)
    override val backgroundImageView: ImageView = itemView.findViewById(R.id.attachment_background)
    override val backgroundDarkener: View = itemView.findViewById(R.id.attachment_background_darkener)
    private val courseElementPreviewViewHolder = CourseElementPreviewViewHolder(itemView.findViewById(R.id.courseElementPreview))
    private val previewsContainer: ViewGroup = itemView.findViewById(R.id.previews)
    private val likeToggle: ToggleButton = itemView.findViewById(R.id.like)
    /**
     * A single binder is created per holder and reused on every bind of the like toggle.
     */
    private val likeToggleBinder = LikeToggleBinder(listener)
    private val replyCount: TextView = itemView.findViewById(R.id.comment)
    /**
     * The same listener fills both listener parameters, which works because Listener extends the
     * mention and reaction interfaces as well.
     */
    private val lastReplyViewHolder = LastReplyViewHolder(
        itemView.findViewById(R.id.lastReply),
        listener,
        listener
    )
    private val seeRepliesView: TextView = itemView.findViewById(R.id.seeReplies)

    /**
     * Every sub-part is rebound on each call, and missing parts are hidden, so a recycled holder
     * does not show content from the post it held before.
     */
    fun bind(uiModel: PostFeedItemUiModel) {
        bindAuthor(uiModel)
        // A new PostContentBinder is made per bind, and the listener receives mention taps in the
        // post text.
        PostContentBinder().bind(textView, uiModel.content, listener)
        bindAttachment(uiModel.attachment)
        bindCourseElementPreview(uiModel.courseElementPreview)
        bindPreviews(uiModel.previews)
        likeToggleBinder.bindLikeToggle(likeToggle, uiModel.likeToggleData)
        bindReplyCount(uiModel)
        bindLastReply(uiModel)
        bindSeeReplies(uiModel)
    }

    private fun bindAuthor(uiModel: PostFeedItemUiModel) {
        authorViewHolder.bind(uiModel.author)
        // A null listener is handed over when the target type is null or not one of the four
        // handled collection types.
        authorViewHolder.setTargetNameOnClickListener(
            getTargetClickListener(uiModel.targetId, uiModel.targetType)
        )
    }

    /**
     * The collection type picks the Listener callback. For example, GROUPS with targetId "g1"
     * produces a listener that calls onGroupClicked(this, "g1"). Any other type returns null.
     */
    private fun getTargetClickListener(targetId: String, targetType: ApiPostCollectionType?): View.OnClickListener? {
        return when (targetType) {
            ApiPostCollectionType.USERS -> View.OnClickListener {
                listener?.onUserClicked(this, targetId)
            }
            ApiPostCollectionType.COURSES -> View.OnClickListener {
                listener?.onCourseClicked(this, targetId)
            }
            ApiPostCollectionType.PROGRAM_SESSION -> View.OnClickListener {
                listener?.onProgramClicked(this, targetId)
            }
            ApiPostCollectionType.GROUPS -> View.OnClickListener {
                listener?.onGroupClicked(this, targetId)
            }
            else -> null
        }
    }

    private fun bindAttachment(attachment: Pair<SimpleMedia, MediaHandler>?) {
        // When the attachment is null, the view is made GONE and its earlier click listener is
        // left in place, but a gone view cannot be tapped.
        attachmentView.visibility = if (attachment != null) View.VISIBLE else View.GONE
        attachment?.let { (media, mediaHandler) ->
            mediaHandler.symbolOnThumbnail(media, this)
            attachmentView.setOnClickListener { listener?.onMediaClicked(this@PostFeedItemViewHolder, media.id) }
        }
    }

    private fun bindCourseElementPreview(uiModel: CourseElementPreviewUiModel?) {
        // With no preview model the view is hidden, and the two helpers below receive null, so the
        // preview's click listeners are set to null.
        courseElementPreviewViewHolder.view.isVisible = uiModel != null
        uiModel?.let { courseElementPreviewViewHolder.bind(uiModel) }
        bindCourseElementPreviewClickListener(uiModel)
        bindCourseElementPreviewReactionRecapClickListener(uiModel)
    }

    private fun bindCourseElementPreviewClickListener(uiModel: CourseElementPreviewUiModel?) {
        courseElementPreviewViewHolder.view.setOnClickListener(
            uiModel?.let {
                View.OnClickListener {
                    listener?.onCourseElementClicked(
                        this@PostFeedItemViewHolder,
                        uiModel.courseElementId,
                        uiModel.courseElementType,
                        uiModel.courseId,
                        uiModel.programId
                    )
                }
            }
        )
    }

    /**
     * A recap listener is built only when reactionsCount is non-null; otherwise null is passed to
     * the preview holder.
     */
    private fun bindCourseElementPreviewReactionRecapClickListener(uiModel: CourseElementPreviewUiModel?) {
        courseElementPreviewViewHolder.setOnReactionsRecapClickListener(
            uiModel?.reactionsCount?.let {
                View.OnClickListener {
                    listener?.onReactionsRecapClick(uiModel.courseElementId, uiModel.courseElementType)
                }
            }
        )
    }

    private fun bindPreviews(previewUiModels: List<PreviewUiModel>) {
        // Clearing first is required because holders are recycled. After a post with two previews,
        // binding a post with one would otherwise show three.
        previewsContainer.removeAllViews()
        previewsContainer.isVisible = previewUiModels.isNotEmpty()
        previewUiModels.forEach { uiModel -> addPreviewView(uiModel) }
    }

    private fun addPreviewView(uiModel: PreviewUiModel) {
        // The layout is inflated against the container so it gets the right layout params, but it
        // is not attached; addView at the end of this method does that.
        val previewView = LayoutInflater.from(previewsContainer.context)
            .inflate(R.layout.view_feed_item_preview, previewsContainer, false)
        previewView.findViewById<ImageView>(R.id.image)
            .setImage(uiModel.image)
        previewView.findViewById<TextView>(R.id.text).text = uiModel.text
        previewView.setOnClickListener {
            // The preview type is checked when the tap happens. A website preview passes previewId
            // as the URL, and any other type ignores the tap.
            when (uiModel.previewType) {
                PreviewType.PROGRAM -> listener?.onProgramClicked(
                    this,
                    uiModel.previewId
                )
                PreviewType.COURSE -> listener?.onCourseClicked(
                    this,
                    uiModel.previewId
                )
                PreviewType.WEBSITE -> listener?.onWebsitePreviewClicked(
                    uiModel.previewId
                )
                else -> { /* do nothing */ }
            }
        }
        previewsContainer.addView(previewView)
    }

    private fun bindReplyCount(uiModel: PostFeedItemUiModel) {
        replyCount.text = uiModel.replyCount
        // A tap on the reply count opens the comments with reply mode off.
        replyCount.setOnClickListener(getCommentClickListener(uiModel, false))
    }

    private fun bindLastReply(uiModel: PostFeedItemUiModel) {
        lastReplyViewHolder.view.isVisible = uiModel.lastReply != null
        uiModel.lastReply?.let { lastReplyViewHolder.bind(it) }
        // A tap on the last reply opens the comments with reply mode on.
        lastReplyViewHolder.setOnCommentClickListener(getCommentClickListener(uiModel, true))
    }

    private fun bindSeeReplies(uiModel: PostFeedItemUiModel) {
        // seeRepliesTextId is a string resource id. Reply mode is the inverse of
        // seeRepliesHasResponse, so a post without responses opens ready for a reply.
        seeRepliesView.setText(uiModel.seeRepliesTextId)
        seeRepliesView.setOnClickListener(getCommentClickListener(uiModel, !uiModel.seeRepliesHasResponse))
    }

    /**
     * The listener captures the uiModel given to it, so it reports the post bound at that moment
     * until the next bind replaces it. targetId is sent as elementId and postId as
     * highlightedPostId.
     */
    private fun getCommentClickListener(uiModel: PostFeedItemUiModel, isReplyMode: Boolean): View.OnClickListener =
        View.OnClickListener {
            listener?.onCommentClicked(
                this,
                uiModel.targetId,
                uiModel.targetType,
                uiModel.postId,
                isReplyMode
            )
        }

    /**
     * Listener gathers every callback the row and its helpers need, so one object can be passed to
     * all of them.
     */
    interface Listener : OnMentionClickListener, AuthorViewHolder.OnAuthorClickListener,
        LikeToggleBinder.OnLikeListener, ReactionsRecapClickListener {

        fun onCommentClicked(
            postFeedItemViewHolder: PostFeedItemViewHolder,
            elementId: String,
            type: ApiPostCollectionType?,
            highlightedPostId: String?,
            isReplyMode: Boolean
        )

        fun onCourseClicked(postFeedItemViewHolder: PostFeedItemViewHolder, courseId: String)

        fun onCourseElementClicked(
            postFeedItemViewHolder: PostFeedItemViewHolder,
            elementId: String,
            elementType: CourseElementType,
            courseId: String?,
            programId: String?
        )

        fun onGroupClicked(postFeedItemViewHolder: PostFeedItemViewHolder, groupId: String)

        fun onMediaClicked(postFeedItemViewHolder: PostFeedItemViewHolder, mediaId: String)

        fun onProgramClicked(postFeedItemViewHolder: PostFeedItemViewHolder, programId: String)

        fun onUserClicked(postFeedItemViewHolder: PostFeedItemViewHolder, userId: String)

        fun onWebsitePreviewClicked(websiteUrl: String)
    }

    companion object {

        /**
         * The post layout is inflated with the parent's context and layout params, but it is not
         * attached, because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, listener: Listener?): PostFeedItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_feed_item_post, parent, false)
            return PostFeedItemViewHolder(view, listener)
        }
    }
}
