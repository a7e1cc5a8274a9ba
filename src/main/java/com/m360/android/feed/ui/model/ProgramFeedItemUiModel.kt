/*
 * Screen state for a program entry: the headband, the program's image and title, a like toggle
 * and, unlike a course entry, a whole author block, which may be null.
 */
package com.m360.android.feed.ui.model

import com.m360.android.feed.ui.model.component.AuthorUiModel
import com.m360.android.feed.ui.model.component.HeadbandUiModel
import com.m360.android.feed.ui.model.component.LikeToggleData
import com.m360.mobile.util.ui.Image

data class ProgramFeedItemUiModel(
    override val id: String,
    val programId: String,
    val headband: HeadbandUiModel,
    val author: AuthorUiModel?,
    val image: Image,
    val title: String,
    val likeToggleData: LikeToggleData,
) : FeedItemUiModel()
