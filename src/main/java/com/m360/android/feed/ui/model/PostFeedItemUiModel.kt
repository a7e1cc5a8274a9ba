/*
 * Screen state for a post entry, with every value already in display form. The reply count is a
 * string, the attachment comes paired with a MediaHandler, and the replies link is given as a
 * string resource id together with a flag.
 */
package com.m360.android.feed.ui.model

import androidx.annotation.StringRes

import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.core.utils.image.SimpleMedia
import com.m360.android.feed.ui.model.component.AuthorUiModel
import com.m360.android.feed.ui.model.component.CourseElementPreviewUiModel
import com.m360.android.feed.ui.model.component.LastReplyUiModel
import com.m360.android.feed.ui.model.component.LikeToggleData
import com.m360.android.forum.core.entity.PostContent
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.mobile.util.ui.Image

data class PostFeedItemUiModel(
    override val id: String,
    val postId: String,
    val author: AuthorUiModel,
    val targetId: String,
    val targetType: ApiPostCollectionType?,
    val content: PostContent,
    val attachment: Pair<SimpleMedia, MediaHandler>?,
    val courseElementPreview: CourseElementPreviewUiModel?,
    val previews: List<PreviewUiModel>,
    val likeToggleData: LikeToggleData,
    val replyCount: String,
    val lastReply: LastReplyUiModel?,
    @StringRes val seeRepliesTextId: Int,
    val seeRepliesHasResponse: Boolean,
) : FeedItemUiModel() {

    /**
     * One link preview under the post. Its text may be null, but an image is always present.
     */
    data class PreviewUiModel(
        val previewType: PreviewType,
        val previewId: String,
        val image: Image,
        val text: String?,
    )

    enum class PreviewType { COURSE, PROGRAM, WEBSITE }
}
