/*
 * The page's navigation update; either part may be absent, and then it reads as null.
 */
package com.m360.android.scorm.ui.player.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNavControls(
    @Json(name = "validNavReqs") val validNavReqs: ValidNavReqs?,
    @Json(name = "hideLMSUI") val hideLmsUi: List<String>?,
)
