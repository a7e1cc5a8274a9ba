/*
 * Opens the screen of the course that has the given id.
 */
package com.m360.mobile.course.navigation

interface CourseNavigator {
    fun navigateToCourse(courseId: String)
}
