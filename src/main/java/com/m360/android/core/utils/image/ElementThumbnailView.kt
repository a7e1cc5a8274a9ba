package com.m360.android.core.utils.image

import android.view.View
import android.widget.ImageView

/** Where the thumbnail of a media is drawn: its picture, the logo of its kind, and a darkener between them. */
interface ElementThumbnailView {
    val logoImageView: ImageView
    val backgroundImageView: ImageView
    val backgroundDarkener: View
}
