package com.m360.android.richtext

import android.content.Context

/** Opens the viewer of a platform media from its id. */
interface MediaViewerLauncher {
    fun launch(context: Context, mediaId: String)
}
