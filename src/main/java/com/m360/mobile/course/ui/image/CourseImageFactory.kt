/*
 * Builds course Image objects that point at the course media endpoint on the configured API host,
 * with the company id sent as a query parameter.
 */
package com.m360.mobile.course.ui.image

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.ApiConfig
import com.m360.mobile.util.ui.Image

class CourseImageFactory(
    private val apiConfig: ApiConfig
) {
    @Suppress("DEPRECATION")
    @Deprecated(
        "Use CourseId instead",
        ReplaceWith(
            "getImage(CourseId(courseId), companyId)",
            "com.m360.mobile.course.core.entity.CourseId"
        )
    )
    /**
     * Wraps the raw string in Id<Course> and delegates, so both overloads produce the same image
     * for the same inputs.
     */
    fun getImage(courseId: String, companyId: String): Image =
        getImage(Id<Course>(courseId), companyId)

    fun getImage(courseId: Id<Course>, companyId: String): Image =
        CourseImage(
            courseId.raw,
            url = "https://${apiConfig.host}/medias/course/$courseId?company=$companyId",
        )
}
