/*
 * The JSON shape of a path as Moshi reads it. Id, company, author and name are required; every
 * other field falls back to its default when absent. NetworkPathRepository converts it, matching
 * each step's type and the durationType to enums.
 */
package com.m360.mobile.path.data.api

import com.squareup.moshi.Json

data class ApiPath(
    @Json(name = "_id") val id: String,
    @Json(name = "company") val companyId: String,
    @Json(name = "author") val authorId: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "libraryImage") val libraryImage: String? = null,
    @Json(name = "steps") val steps: List<ApiStep> = emptyList(),
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "durationType") val durationType: String? = null,
) {
    /** [type] is "course", "path" or "programTemplate". */
    data class ApiStep(
        @Json(name = "type") val type: String,
        @Json(name = "id") val id: String,
        @Json(name = "author") val authorId: String? = null,
        @Json(name = "isOptional") val isOptional: Boolean = false,
    )
}
