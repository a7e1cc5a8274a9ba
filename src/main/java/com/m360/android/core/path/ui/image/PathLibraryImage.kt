/*
 * Draws a path's library SVG illustration. Glide decodes it as a PictureDrawable, and
 * SvgSoftwareLayerSetter is attached as the request listener. The image is centered on the path
 * background color. Both the requested icon size and the bottom padding depend on mode, which both
 * private helpers read. Mode must therefore be set before showInto, and a later change only takes
 * effect on the next call.
 */
package com.m360.android.core.path.ui.image

import android.annotation.SuppressLint
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.m360.android.core.R
import com.m360.android.design.image.getGlideRequestManager
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.design.image.SvgSoftwareLayerSetter
import com.m360.mobile.util.ui.Image

@SuppressLint("CheckResult")
data class PathLibraryImage(
    private val libraryUrl: String?,
) : Image {

    /**
     * The default HORIZONTAL gives the small icon size and zero bottom padding.
     */
    var mode: TrainingViewHolder.Mode = TrainingViewHolder.Mode.HORIZONTAL

    override fun showInto(imageView: ImageView) {
        // CENTER draws the drawable unscaled, so the size passed to override decides how large the
        // icon appears.
        imageView.scaleType = ImageView.ScaleType.CENTER
        imageView.getGlideRequestManager()
            ?.`as`(PictureDrawable::class.java)
            ?.load(libraryUrl)
            ?.override(imageView.getIconSize())
            ?.listener(SvgSoftwareLayerSetter())
            ?.into(imageView)
        // The background and padding are applied as soon as the load is started, whatever the
        // load's outcome.
        imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.path_background))
        with(imageView) {
            // Only the bottom padding is replaced, and the other three sides keep their current
            // values.
            setPadding(paddingLeft, paddingTop, paddingRight, getIconPaddingBottom())
        }
    }

    /**
     * The single-value override asks Glide for a square of this many pixels.
     */
    private fun ImageView.getIconSize(): Int {
        // Because this when is an expression, every Mode value needs a branch here.
        return when (mode) {
            TrainingViewHolder.Mode.SMALL,
            TrainingViewHolder.Mode.MEDIUM,
            TrainingViewHolder.Mode.CHALLENGE,
            TrainingViewHolder.Mode.HORIZONTAL,
            TrainingViewHolder.Mode.HORIZONTAL_LITE,
                -> {
                resources.getDimensionPixelSize(R.dimen.path_size_small)
            }
            TrainingViewHolder.Mode.BIG,
            TrainingViewHolder.Mode.BIG_LIST,
                -> resources.getDimensionPixelSize(R.dimen.path_size_big)
        }
    }

    private fun ImageView.getIconPaddingBottom(): Int {
        // CHALLENGE and the horizontal modes use the small icon but get no bottom padding, unlike
        // SMALL and MEDIUM.
        return when (mode) {
            TrainingViewHolder.Mode.SMALL,
            TrainingViewHolder.Mode.MEDIUM, -> {
                resources.getDimensionPixelSize(R.dimen.path_padding_small)
            }
            TrainingViewHolder.Mode.BIG,
            TrainingViewHolder.Mode.BIG_LIST, -> {
                resources.getDimensionPixelSize(R.dimen.path_padding_big)
            }
            TrainingViewHolder.Mode.CHALLENGE,
            TrainingViewHolder.Mode.HORIZONTAL,
            TrainingViewHolder.Mode.HORIZONTAL_LITE,
                -> 0
        }
    }
}
