package com.m360.android.design.user

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.m360.android.design.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage
import com.makeramen.roundedimageview.RoundedImageView

/** The portraits of a few users side by side, each overlapping the previous one. */
class UserAvatarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val avatarSize = resources.getDimensionPixelSize(R.dimen.user_avatar_size)
    private val overlap = resources.getDimensionPixelSize(R.dimen.user_avatar_overlap)

    init {
        orientation = HORIZONTAL
    }

    fun setUserImages(images: List<Image>) {
        removeAllViews()
        images.forEachIndexed { index, image ->
            val avatar = RoundedImageView(context).apply {
                isOval = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImage(image)
            }
            addView(avatar, LayoutParams(avatarSize, avatarSize).apply {
                if (index > 0) marginStart = -overlap
            })
        }
    }
}
