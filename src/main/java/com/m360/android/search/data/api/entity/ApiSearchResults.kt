package com.m360.android.search.data.api.entity

/**
 * One page of the API's search results, grouped by kind, with the count of the whole search.
 */
data class ApiSearchResults(
    val programs: List<ApiProgram>,
    val paths: List<ApiPath>,
    val courses: List<ApiCourse>,
    val users: List<ApiUser>,
    val groups: List<ApiGroup>,
    val activities: List<ApiActivity>,
    val count: Int,
    val hasMore: Boolean,
) {
    data class ApiProgram(val id: String, val name: String)

    data class ApiPath(val id: String, val name: String, val authorId: String?)

    data class ApiCourse(val id: String, val name: String, val authorId: String?, val duration: Int?)

    data class ApiUser(val id: String)

    /** A group as the API gives it; [admins]: its administrators, those of parent groups too. */
    data class ApiGroup(
        val id: String,
        val name: String,
        val company: String?,
        val users: List<String>,
        val admins: List<String>,
        val coaches: List<String>,
        val isPublic: Boolean,
        val message: String?,
    )

    /** [type]: the element's collection (medias, sheets, questions, polls). */
    data class ApiActivity(val id: String, val type: String, val courseId: String, val name: String)
}
