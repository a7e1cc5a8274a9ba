package com.m360.android.core.path.ui.image

import org.joda.time.DateTime

/**
 * What identifies a path image in the image cache: a change of modifiedAt loads it again.
 */
data class PathImageData(
    val pathId: String,
    val modifiedAt: DateTime? = null,
)
