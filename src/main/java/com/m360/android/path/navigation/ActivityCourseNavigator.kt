package com.m360.android.path.navigation

import android.content.Context
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.mobile.course.navigation.CourseNavigator

/** Opens a path's course step on the course page. */
internal class ActivityCourseNavigator(
    private val context: Context,
) : CourseNavigator {
    override fun navigateToCourse(courseId: String) {
        context.startActivity(CourseActivity.createIntent(context, courseId))
    }
}
