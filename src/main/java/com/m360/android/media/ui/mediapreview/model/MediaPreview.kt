package com.m360.android.media.ui.mediapreview.model

import com.m360.mobile.util.ui.Image

/** What a media preview shows: the media's thumbnail and title, or that it loads, or why it failed. */
data class MediaPreview(
    val image: Image?,
    val title: String,
    val isLoading: Boolean = false,
    val error: String? = null,
) {
    companion object {
        val loading = MediaPreview(image = null, title = "", isLoading = true)

        fun error(message: String) = MediaPreview(image = null, title = "", error = message)
    }
}
