package com.m360.android.core.training.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.m360.mobile.util.ui.Image

/** The thumbnail picture of a training's video, as its page shows it before it is played. */
data class VideoThumbnail(
    private val url: String,
) : Image {
    override fun showInto(imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .placeholder(ColorDrawable(0xff000000.toInt()))
            .centerCrop()
            .into(imageView)
    }
}
