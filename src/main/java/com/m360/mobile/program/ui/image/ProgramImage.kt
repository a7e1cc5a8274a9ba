/*
 * Loads a program's image from a URL into an ImageView with Glide, center-cropped over a solid
 * color placeholder.
 */
package com.m360.mobile.program.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.TimestampedKey

internal data class ProgramImage(
    private val programId: String,
    private val url: String,
) : Image {
    override fun showInto(imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .placeholder(ColorDrawable(0xFF194883.toInt()))
            .centerCrop()
            .signature(signature)
            .into(imageView)
    }

    /**
     * This is rebuilt from programId on each showInto call, and Glide folds the signature into the
     * cache key of the loaded image.
     */
    private val signature get() = ObjectKey(TimestampedKey(programId))
}
