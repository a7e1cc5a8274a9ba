package com.m360.android.core.program.ui.image

import org.joda.time.DateTime

/**
 * What identifies a program image in the image cache: a change of modifiedAt loads it again.
 */
data class ProgramImageData(
    val programId: String,
    val modifiedAt: DateTime? = null,
)
