/*
 * Holds only the time mapper and the image manager factory, so one binder per view holder serves
 * every row that holder binds. bind resets a row and bindAttachment adds media to it, and the row
 * holders call them in that order.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.View
import android.widget.TextView
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.utils.image.ElementThumbnailViewImpl
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.core.utils.image.SimpleMedia
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.forum.core.entity.PostContent
import com.m360.android.forum.ui.forum.view.LikeView
import com.m360.android.forum.ui.mentions.OnMentionClickListener
import com.m360.android.forum.ui.mentions.PostContentBinder
import org.joda.time.DateTime

/** Binds what comments and replies share: author, date, text with mentions, likes and attachment. */
internal class MessageBinder(
    private val timeToTextMapper: TimeToTextMapper,
    private val imageManagerFactory: ImageManagerFactory,
) {
    fun bind(
        authorName: TextView,
        postDate: TextView,
        message: TextView,
        like: LikeView,
        linkedMedia: ElementThumbnailViewImpl,
        name: String,
        date: DateTime,
        content: PostContent,
        likeCount: Int,
        isLiked: Boolean,
        onMentionClickListener: OnMentionClickListener,
    ) {
        authorName.text = name
        postDate.text = timeToTextMapper.map(date)
        // A new PostContentBinder is made at each bind, and the listener passed in receives taps
        // on mentions in the text.
        PostContentBinder().bind(message, content, onMentionClickListener)
        like.bind(isLiked, likeCount)
        // Hidden here so that a recycled row never keeps the attachment of the previous message;
        // bindAttachment shows it again.
        linkedMedia.visibility = View.GONE
    }

    fun bindAttachment(linkedMedia: ElementThumbnailViewImpl, media: Media) {
        linkedMedia.visibility = View.VISIBLE
        // The view is made visible first, and the thumbnail is then drawn from the media's id,
        // company and type.
        imageManagerFactory.media(media).symbolOnThumbnail(SimpleMedia(media.id, media.company, media.mediaType), linkedMedia)
    }
}
