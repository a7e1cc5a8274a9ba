/*
 * Wraps three course requests on the backend interface: summaries for a list of ids, keyed by id;
 * one full course; and one course's visibility flag. Each method makes its request with execute()
 * and blocks the calling thread until the response arrives.
 */
package com.m360.android.core.course.data.api

import com.m360.android.core.course.data.api.entity.ApiCourse
import com.m360.android.core.course.data.api.entity.ApiCourseVisibility
import com.m360.android.core.course.data.api.entity.ApiSummarizedCourse
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import com.m360.android.core.network.requireSuccessAndBody
import com.m360.android.core.utils.api.entity.IdListArguments

/**
 * Network backend for Course data feature
 * Performs network requests to retrieve Course-related data.
 */
internal class CourseNetworkRepository(
    private val backend: Service360Interface,
) {

    fun getCourseWidgets(ids: List<String>): Map<String, ApiSummarizedCourse> {
        return backend
            .getCoursesWidget(IdListArguments(ids))
            .execute()
            .requireSuccessAndBody()
    }

    /**
     * Unlike the other two methods, this one checks for success and then reads body() directly. A
     * successful response without a body therefore yields null instead of going through
     * requireSuccessAndBody.
     */
    fun get(id: String): ApiCourse? {
        return backend.getCourse(id).execute().requireSuccess().body()
    }

    fun getCourseVisibility(id: String): Boolean {
        return backend.getCourseVisibility(id).execute().requireSuccessAndBody().isVisible
    }
}
