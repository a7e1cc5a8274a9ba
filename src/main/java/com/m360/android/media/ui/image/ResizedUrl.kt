package com.m360.android.media.ui.image

import android.widget.ImageView

/**
 * [url] asking the media API for an image as wide as [imageView]: its measured width, else its
 * layout width, else the screen's width.
 */
internal fun getResizedUrl(url: String, imageView: ImageView): String {
    val width = imageView.width.takeIf { it > 0 }
        ?: imageView.layoutParams?.width?.takeIf { it > 0 }
        ?: imageView.resources.displayMetrics.widthPixels
    val separator = if (url.contains('?')) '&' else '?'
    return "$url${separator}width=$width"
}
