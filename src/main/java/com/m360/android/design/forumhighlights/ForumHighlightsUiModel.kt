package com.m360.android.design.forumhighlights

import com.m360.mobile.util.ui.Image

/** What the forum highlights under an element show: its latest posts, or why there are none. */
sealed class ForumHighlightsUiModel {
    object Loading : ForumHighlightsUiModel()

    /** Social actions are off for this element, or it is played offline. */
    object Hidden : ForumHighlightsUiModel()

    /** The latest [highlights] of the element's forum, which holds [postCount] posts in all. */
    data class Content(
        val highlights: List<Highlight>,
        val postCount: Int,
    ) : ForumHighlightsUiModel()

    object Error : ForumHighlightsUiModel()

    data class Highlight(
        val authorName: String,
        val authorImage: Image,
        val content: CharSequence,
        val likeCount: Int,
        val isLiked: Boolean,
        val replyCount: Int,
    )
}
