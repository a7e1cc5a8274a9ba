package com.m360.android.navigation.program.main.model

import com.m360.android.core.training.ui.image.VideoThumbnail

/** The program's description (rich text, whose links resolve against [appUrl]) and main media. */
data class AboutProgram(
    val about: String?,
    val appUrl: String,
    val image: VideoThumbnail?,
)
