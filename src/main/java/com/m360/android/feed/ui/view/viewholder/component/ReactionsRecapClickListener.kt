package com.m360.android.feed.ui.view.viewholder.component

import com.m360.android.core.courseelement.core.entity.CourseElementType

/** Told when the reactions count of a course element is tapped. */
interface ReactionsRecapClickListener {
    fun onReactionsRecapClick(courseElementId: String, courseElementType: CourseElementType)
}
