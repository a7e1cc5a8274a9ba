/*
 * Loads a course picture from a URL into an ImageView with Glide, center-cropped over a solid
 * color placeholder and cached under a key built from the course id.
 */
package com.m360.mobile.course.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.TimestampedKey

data class CourseImage(
    private val courseId: String,
    private val url: String,
) : Image {
    override fun showInto(imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .placeholder(ColorDrawable(0xff00a0ff.toInt()))
            .centerCrop()
            .signature(signature)
            .into(imageView)
    }

    /**
     * This is recomputed on every access, and Glide makes it part of the cache key, so a cached
     * image is reused only while TimestampedKey of the course id compares equal.
     */
    private val signature get() = ObjectKey(TimestampedKey(courseId))
}
