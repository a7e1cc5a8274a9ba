/*
 * Fills a reply row's views from a LastReplyUiModel. The view references are looked up once at
 * construction, and bind writes the author, content, attachment, like state and date into them
 * each time it is called. The comment click handler is set separately through
 * setOnCommentClickListener, so it stays attached across binds.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import com.m360.android.core.utils.image.ElementThumbnailViewImpl
import com.m360.android.feed.R
import com.m360.android.feed.ui.model.component.LastReplyUiModel
import com.m360.android.forum.ui.mentions.OnMentionClickListener
import com.m360.android.forum.ui.mentions.PostContentBinder
import com.m360.mobile.util.ui.setImage

internal class LastReplyViewHolder(
    val view: View,
    private val onMentionClickListener: OnMentionClickListener?,
    likeListener: LikeToggleBinder.OnLikeListener?,
) {

    private val authorImageView : ImageView = view.findViewById(R.id.replyAuthorImage)
    private val authorNameView : TextView = view.findViewById(R.id.replyAuthorName)
    private val contentView: TextView = view.findViewById(R.id.replyContent)
    private val linkedMediaView: ElementThumbnailViewImpl = view.findViewById(R.id.linkedMedia)
    private val likeCountView : ToggleButton = view.findViewById(R.id.replyLikeCount)
    /**
     * Created once with the like listener and reused for every bind, so the listener is fixed for
     * the life of this holder.
     */
    private val likeToggleBinder = LikeToggleBinder(likeListener)
    private val dateView : TextView = view.findViewById(R.id.replyDate)
    private val replyView : View = view.findViewById(R.id.replyReply)

    fun bind(uiModel: LastReplyUiModel) {
        authorImageView.setImage(uiModel.authorImage)
        authorNameView.text = uiModel.authorName
        PostContentBinder().bind(contentView, uiModel.content, onMentionClickListener)
        // Visibility is reset on every bind, so a holder reused for a reply without an attachment
        // doesn't keep showing the previous thumbnail.
        linkedMediaView.visibility = if (uiModel.attachment != null) View.VISIBLE else View.GONE
        uiModel.attachment?.let {(media, mediaHandler) -> mediaHandler.symbolOnThumbnail(media, linkedMediaView) }
        likeToggleBinder.bindLikeToggle(likeCountView, uiModel.likeToggleData)
        dateView.text = uiModel.postedAt
    }

    fun setOnCommentClickListener(onCommentClickListener: View.OnClickListener) {
        replyView.setOnClickListener(onCommentClickListener)
    }
}
