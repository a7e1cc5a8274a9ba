package com.m360.android.media.ui.image

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.m360.mobile.util.ui.Image

/** A thumbnail that fetches nothing: the icon of the media's kind on a plain background colour. */
internal data class NoImageThumbnailImage(
    @ColorRes val backgroundColorResId: Int,
    @DrawableRes val iconResId: Int,
) : Image {

    override fun showInto(imageView: ImageView) {
        imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, backgroundColorResId))
        imageView.scaleType = ImageView.ScaleType.CENTER
        imageView.setImageResource(iconResId)
    }
}
