/*
 * Shows a path's library SVG icon, decoded by Glide as a PictureDrawable, centered without scaling
 * over a flat background color.
 */
package com.m360.mobile.path.ui.image

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.m360.mobile.design.extensions.dpToPx
import com.m360.mobile.design.image.SvgSoftwareLayerSetter
import com.m360.mobile.util.ui.Image

internal data class PathLibraryImage(
    private val url: String,
): Image {
    override fun showInto(imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER
        Glide
            .with(imageView)
            .`as`(PictureDrawable::class.java)
            .load(url)
            .override(imageView.resources.dpToPx(iconSizeDp).toInt())
            .listener(SvgSoftwareLayerSetter())
            .into(imageView)
        imageView.setBackgroundColor(0xFFECE2FB.toInt())
    }

    var iconSizeDp: Float = DEFAULT_ICON_SIZE_DP

    companion object {
        const val DEFAULT_ICON_SIZE_DP = 56F
    }
}
