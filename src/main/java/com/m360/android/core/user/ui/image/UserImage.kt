package com.m360.android.core.user.ui.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.m360.android.core.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.TimestampedKey

/**
 * A user's portrait or banner. With the profile's modification time, the image is loaded again
 * once the profile changed; without it, once a week.
 */
class UserImage(
    private val url: String,
    private val key: TimestampedKey,
) : Image {

    override fun showInto(imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .signature(ObjectKey(key))
            .placeholder(R.drawable.ic_user)
            .into(imageView)
    }
}
