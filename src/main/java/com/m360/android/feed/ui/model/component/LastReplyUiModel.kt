/*
 * The newest reply shown under a post: its author's picture and name, its posting time already
 * formatted, an optional attachment with its handler, and its own like toggle.
 */
package com.m360.android.feed.ui.model.component

import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.core.utils.image.SimpleMedia
import com.m360.android.forum.core.entity.PostContent
import com.m360.mobile.util.ui.Image

data class LastReplyUiModel(
    val authorImage: Image,
    val authorName: String,
    val content: PostContent,
    val attachment: Pair<SimpleMedia, MediaHandler>?,
    val likeToggleData: LikeToggleData,
    val postedAt: String,
)
