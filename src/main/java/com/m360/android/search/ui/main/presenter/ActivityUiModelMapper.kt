/*
 * Turns an activity search result into a course element row, with its type's name as text and with
 * no image.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.search.core.entity.SearchResult
import javax.inject.Inject

class ActivityUiModelMapper @Inject constructor() {
    fun map(activity: SearchResult.Activity) = CourseElementUiModel(
        id = activity.id,
        type = activity.type.name,
        courseId = activity.courseId,
        title = activity.name,
        image = null,
    )
}
