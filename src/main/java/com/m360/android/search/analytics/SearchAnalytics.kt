/*
 * Sends one analytics event each time a search result is opened. The event carries the kind of
 * result and, when one is given, the course element type, both as lower-case enum names.
 */
package com.m360.android.search.analytics

import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.courseelement.core.entity.CourseElementType
import javax.inject.Inject

/**
 * Logs which kind of search result the user opens, and for an activity its element type.
 */
class SearchAnalytics @Inject constructor(
    private val amplitudeManager: AmplitudeManager
) {

    fun trackDidSelectResult(resultType: ResultType, elementType: CourseElementType? = null) {
        amplitudeManager.logEvent(
            EVENT_SELECT_RESULT,
            buildMap {
                // For example, ResultType.ACTIVITIES is sent as "activities".
                put(PROPERTY_RESULT_TYPE, resultType.name.lowercase())
                // When elementType is null, as it is by default, the property is left out entirely
                // rather than sent empty.
                elementType?.let { put(PROPERTY_ELEMENT_TYPE, it.name.lowercase()) }
            }
        )
    }

    enum class ResultType {
        COURSES,
        PROGRAMS,
        PATHS,
        USERS,
        GROUPS,
        ACTIVITIES,
    }

    private companion object {
        const val EVENT_SELECT_RESULT = "search select result"
        const val PROPERTY_RESULT_TYPE = "result type"
        const val PROPERTY_ELEMENT_TYPE = "element type"
    }
}
