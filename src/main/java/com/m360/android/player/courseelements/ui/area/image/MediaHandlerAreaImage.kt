package com.m360.android.player.courseelements.ui.area.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.design.AreaImage

/**
 * The picture of an area question, loaded from the media's full url; no media shows nothing.
 */
data class MediaHandlerAreaImage(
    private val mediaHandlerFactory: MediaHandler.Factory,
    private val media: Media?,
) : AreaImage.Image {

    override fun load(imageView: ImageView) {
        val url = media?.let { mediaHandlerFactory.create(it.mediaType).getFullMediaUrl(it) }
        Glide.with(imageView).load(url).into(imageView)
    }
}
