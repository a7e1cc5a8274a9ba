/*
 * Declares one routing call per kind of search result, each given the activity to start from and
 * the item's id; a course element also needs its type and its course's id.
 */
package com.m360.android.search.ui

import android.app.Activity
import com.m360.android.core.courseelement.core.entity.CourseElementType

/**
 * Where a search result leads.
 */
interface SearchFlowController {
    fun routeToCourse(activity: Activity, courseId: String)

    fun routeToProgram(activity: Activity, programId: String)

    fun routeToPath(activity: Activity, pathId: String)

    fun routeToUser(activity: Activity, userId: String)

    fun routeToGroup(activity: Activity, groupId: String)

    fun routeToCourseElement(activity: Activity, elementId: String, type: CourseElementType, courseId: String)
}
