/*
 * Screen state for a course entry, ready to display. The date is already a string, the author's
 * picture and name may both be absent, and courseId is kept alongside the display fields.
 */
package com.m360.android.feed.ui.model

import com.m360.android.feed.ui.model.component.HeadbandUiModel
import com.m360.android.feed.ui.model.component.LikeToggleData
import com.m360.mobile.util.ui.Image

data class CourseFeedItemUiModel(
    override val id: String,
    val courseId: String,
    val headband: HeadbandUiModel,
    val image: Image,
    val title: String,
    val authorImage: Image?,
    val authorName: String?,
    val date: String,
    val likeToggleData: LikeToggleData,
) : FeedItemUiModel()
