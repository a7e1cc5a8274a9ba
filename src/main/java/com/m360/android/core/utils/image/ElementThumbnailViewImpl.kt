/*
 * Inflates view_element_thumbnail into this FrameLayout and exposes its picture, darkener and logo
 * views through ElementThumbnailView.
 */
package com.m360.android.core.utils.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.m360.android.core.R

/** A media thumbnail of its own: the picture, darkened, with the logo of the media's kind on top. */
class ElementThumbnailViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ElementThumbnailView {

    override val backgroundImageView: ImageView
    override val backgroundDarkener: View
    override val logoImageView: ImageView

    init {
        // Attaching to this parent must come first, since the lookups below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_element_thumbnail, this, true)
        // The !! makes a layout lacking one of these ids fail at construction rather than on first
        // use.
        backgroundImageView = findViewById<ImageView>(R.id.thumbnailBackground)!!
        backgroundDarkener = findViewById<View>(R.id.thumbnailDarkener)!!
        logoImageView = findViewById<ImageView>(R.id.thumbnailLogo)!!
    }
}
