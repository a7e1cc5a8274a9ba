package com.m360.android.design

import android.graphics.PointF
import android.widget.ImageView
import androidx.annotation.ColorInt

/**
 * What an [AreaImageView] shows: an [image], the point the learner tapped ([answer]) and, for a
 * correction, the [areas] where a tap is right. Points and sizes are fractions of the image's
 * width and height (0 to 1), so they hold whatever size the image is drawn at.
 */
data class AreaImage(
    val image: Image,
    val answer: Answer?,
    val areas: List<Area>,
) {

    /** Loads the picture into the view. */
    interface Image {
        fun load(imageView: ImageView)
    }

    data class Answer(val point: PointF, @ColorInt val color: Int)

    sealed class Area {
        @get:ColorInt
        abstract val color: Int

        data class Rectangle(
            val left: Float,
            val top: Float,
            val right: Float,
            val bottom: Float,
            @ColorInt override val color: Int,
        ) : Area()

        /** [radius] is a fraction of the image's width. */
        data class Circle(
            val center: PointF,
            val radius: Float,
            @ColorInt override val color: Int,
        ) : Area()
    }
}
