/*
 * One entry of the activity tree that the player page sends as JSON. A missing key takes its
 * default, so an empty object reads as an enabled, visible, non-leaf node at depth 0 with empty id
 * and title.
 */
package com.m360.android.scorm.ui.player.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScormTreeNode(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "isLeaf") val isLeaf: Boolean = false,
    @Json(name = "depth") val depth: Int = 0,
    @Json(name = "isCurrentAct") val isCurrentActivity: Boolean = false,
    @Json(name = "enabled") val isEnabled: Boolean = true,
    @Json(name = "visible") val isVisible: Boolean = true,
)
