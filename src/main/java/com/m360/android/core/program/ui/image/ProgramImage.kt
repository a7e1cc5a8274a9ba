/*
 * Loads a program's picture into an ImageView with Glide, preferring a local file over the remote
 * URL and showing the program colour until the image arrives. The cache signature is built from
 * the image data, so a new modification date makes Glide load the image again.
 */
package com.m360.android.core.program.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey
import com.m360.android.core.R
import com.m360.android.design.image.getGlideRequestManager
import com.m360.mobile.util.ui.Image

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

data class ProgramImage(
    private val programImageData: ProgramImageData,
    private val url: String?,
    private val localPath: String?,
) : Image {

    override fun showInto(imageView: ImageView) {
        // When there is neither a local path nor a URL, the view is left unchanged.
        val path = localPath ?: url ?: return

        // Each step is null-safe, so nothing loads when no request manager is returned for the
        // view.
        imageView
            .getGlideRequestManager()
            ?.load(path)
            ?.placeholder(ColorDrawable(ContextCompat.getColor(imageView.context, R.color.program)))
            ?.centerCrop()
            ?.signature(getSignature())
            ?.into(imageView)
    }

    private fun getSignature(): Key {
        // Without a modification date, the cache key changes once a week
        val modifiedAt = programImageData.modifiedAt
            ?: DateTime.now().withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay()
        // ObjectKey compares the copied data. On any day of a week, the fallback date is that
        // week's Monday at midnight, so the key stays the same for the whole week.
        return ObjectKey(programImageData.copy(modifiedAt = modifiedAt))
    }
}
