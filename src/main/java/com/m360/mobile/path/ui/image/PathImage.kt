/*
 * Loads a path's cover image from a URL into an ImageView with Glide, center-cropped over a solid
 * color placeholder.
 */
package com.m360.mobile.path.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.TimestampedKey

internal data class PathImage(
    private val pathId: String,
    private val url: String,
) : Image {
    override fun showInto(imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .placeholder(ColorDrawable(0xFF8E51E7.toInt()))
            .centerCrop()
            .signature(signature)
            .into(imageView)
    }

    /**
     * This is a getter, so each load wraps pathId in a new key, and Glide folds this signature
     * into its cache key.
     */
    private val signature get() = ObjectKey(TimestampedKey(pathId))
}
