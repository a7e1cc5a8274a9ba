package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json

/** A user or group that may be mentioned; collection is users or groups. */
data class ApiSuggestion(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "collection") val collection: String,
    @Json(name = "selectable") val selectable: Boolean = true,
)

/**
 * The mentions as the group in use sees them, and the group that reaches the most of them when it
 * is a better one.
 */
data class ApiBetterGroup(
    @Json(name = "betterGroupId") val betterGroupId: String? = null,
    @Json(name = "availableGroupMentions") val availableGroupMentions: List<ApiAvailableMention> = emptyList(),
    @Json(name = "availableUserMentions") val availableUserMentions: List<ApiAvailableMention> = emptyList(),
)

data class ApiAvailableMention(
    @Json(name = "id") val id: String,
    @Json(name = "disabled") val disabled: Boolean,
)

/** The group a new post of the user goes to by default. */
data class ApiBestGroup(
    @Json(name = "groupId") val groupId: String,
)

data class BetterGroupArgs(
    @Json(name = "currentBestGroupId") val currentBestGroupId: String,
    @Json(name = "checkRelatedMentions") val checkRelatedMentions: Boolean,
    @Json(name = "userMentions") val userMentions: List<String>,
    @Json(name = "groupRelatedMentions") val groupRelatedMentions: List<String>,
)
