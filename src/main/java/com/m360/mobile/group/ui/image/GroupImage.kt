/*
 * Wraps a group's image URL as an Image that Glide loads straight into an ImageView, with a cache
 * signature built from the group id.
 */
package com.m360.mobile.group.ui.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.TimestampedKey

data class GroupImage(
    private val groupId: String,
    private val imageUrl: String,
) : Image {

    override fun showInto(imageView: ImageView) {
        Glide.with(imageView).load(imageUrl).signature(signature).into(imageView)
    }

    /**
     * Rebuilt on every load, and Glide adds it to its cache key for the URL.
     */
    private val signature get() = ObjectKey(TimestampedKey(groupId))
}
