/*
 * A Glide bitmap transformation that tints the whole thumbnail with a color resource and draws an
 * icon of fixed dimension size in its center, so video and file previews show a play or file-type
 * mark.
 */
package com.m360.android.media.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.m360.android.media.ui.R
import java.security.MessageDigest

internal class OverlayTransformation(
    val context: Context,
    @ColorRes val overlayColorResId: Int,
    @DrawableRes val overlayIconResId: Int
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The drawing happens directly on the incoming bitmap, which is returned as is, so it must
        // be mutable for Canvas to accept it.
        val canvas = Canvas(toTransform)
        canvas.drawColor(ContextCompat.getColor(context, overlayColorResId))
        ContextCompat.getDrawable(context, overlayIconResId)?.let { iconDrawable ->
            val size = context.resources.getDimensionPixelSize(R.dimen.media_preview_icon_size)
            // The icon is centered in the bitmap. For a 200×100 bitmap and a 48 px icon, left is
            // 76 and top is 26. A bitmap smaller than the icon gives negative offsets, so the icon
            // is clipped at the edges. If the drawable cannot be loaded, only the tint is applied.
            val left = (toTransform.width - size) / 2
            val top = (toTransform.height - size) / 2
            iconDrawable.setBounds(left, top, left + size, top + size)
            iconDrawable.draw(canvas)
        }
        return toTransform
    }
}
