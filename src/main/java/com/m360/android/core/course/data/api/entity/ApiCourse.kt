/*
 * Moshi-parsed course from the API. Several JSON keys map to differently named fields, such as
 * elements to notFilteredElements and scorm to scormSummary. Only id is required: lists, objects
 * and strings default to null, and flags default to false, when their key is missing. offlinedAt
 * needs a DateTime adapter registered with Moshi.
 */
package com.m360.android.core.course.data.api.entity

import com.m360.android.core.training.api.entity.ApiSkill
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ApiCourse(
    @Json(name = "_id") val id: String,
    @Json(name = "elements") val notFilteredElements: List<ApiElementSummary>? = null,
    @Json(name = "stats") val stats: ApiStats? = null,
    @Json(name = "offlinedAt") val offlinedAt: DateTime? = null,
    @Json(name = "author") val author: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "skills") val skills: List<ApiSkill>? = null,
    @Json(name = "externalContent") val externalContent: ApiExternalContent? = null,
    @Json(name = "mainMedia") val mainMedia: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "socialDiscussionDisabled") val socialDiscussionDisabled: Boolean = false,
    @Json(name = "canBeOffline") val canBeOffline: Boolean = false,
    @Json(name = "scorm") val scormSummary: ApiScormSummary? = null,
    @Json(name = "mobileFriendly") val mobileFriendly: Boolean = false,
    @Json(name = "courseDuration") val courseDuration: Int? = null,
)
