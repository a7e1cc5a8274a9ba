package com.m360.mobile.user.ui.image

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.m360.mobile.user.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.TimestampedKey

public data class UserPortrait(
    private val userId: String,
    private val imageUrl: String
) : Image {

    /**
     * R.drawable.ic_user shows while the image loads. The per-call signature keeps Glide from
     * reusing an earlier cached result.
     */
    override fun showInto(imageView: ImageView) {
        Glide.with(imageView)
            .load(imageUrl)
            .signature(signature)
            .placeholder(R.drawable.ic_user)
            .into(imageView)
    }

    // Built on each access so the cache key is recomputed every time the image is shown
    private val signature: ObjectKey
        get() = ObjectKey(TimestampedKey(userId))
}
