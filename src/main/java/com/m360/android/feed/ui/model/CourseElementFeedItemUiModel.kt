/*
 * Screen state for an entry about a course element: the band that says what happened, shown above
 * a preview of the element.
 */
package com.m360.android.feed.ui.model

import com.m360.android.feed.ui.model.component.CourseElementPreviewUiModel
import com.m360.android.feed.ui.model.component.HeadbandUiModel

data class CourseElementFeedItemUiModel(
    override val id: String,
    val headband: HeadbandUiModel,
    val preview: CourseElementPreviewUiModel,
) : FeedItemUiModel()
