/*
 * Loads a thumbnail from a URL into an ImageView with Glide, set up through chained `with…` calls
 * that return the same instance and must run before `showInto`. `showInto` builds one request: the
 * URL (resized if asked), a cache signature, an optional placeholder and an optional overlay
 * transformation. Being a data class, equality and copies cover only `url` and `modifiedAt`, not
 * the body properties.
 */
package com.m360.android.media.ui.image

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey
import com.m360.mobile.util.ui.Image
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

internal data class ThumbnailImage(
    val url: String,
    val modifiedAt: DateTime?
) : Image {

    var placeholderResId: Int? = null
    var overlayColorResId: Int? = null
    var overlayIconResId: Int? = null
    var resizedUrl: Boolean = false

    fun withPlaceholder(@DrawableRes placeholderResId: Int) = apply {
        this.placeholderResId = placeholderResId
    }

    /**
     * `showInto` reads `overlayIconResId` with `!!` whenever `overlayColorResId` is set, so both
     * must be assigned together, as done here.
     */
    fun withOverlay(@ColorRes overlayColorResId: Int, @DrawableRes overlayIconResId: Int) = apply {
        this.overlayColorResId = overlayColorResId
        this.overlayIconResId = overlayIconResId
    }

    fun withResizedUrl() = apply {
        this.resizedUrl = true
    }

    override fun showInto(imageView: ImageView) {
        // Each Glide call returns a request builder, so `options` is reassigned as optional steps
        // are added.
        var options = Glide.with(imageView)
            .load(if (resizedUrl) getResizedUrl(url, imageView) else url)
            .signature(signature)

        placeholderResId?.let {
            options = options.placeholder(it)
        }

        overlayColorResId?.let {
            options = options.transform(
                OverlayTransformation(
                    imageView.context,
                    it,
                    overlayIconResId!!
                )
            )
        }

        options.into(imageView)
    }

    // Without a modification date, the cache key changes once a week (start of Monday)
    private val signature: Key
        get() {
            // For example, a Thursday afternoon and the following Sunday both give that week's
            // Monday at 00:00 in the default zone, so they share one key.
            val time = modifiedAt ?: DateTime.now().withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay()
            return ObjectKey(time)
        }
}
