package com.m360.android.scorm.ui.player.model

import com.squareup.moshi.Json

/**
 * The navigation requests the SCORM player allows at the current activity.
 */
data class ValidNavReqs(
    @Json(name = "previous") val canPrevious: Boolean = false,
    @Json(name = "continue") val canContinue: Boolean = false,
)
