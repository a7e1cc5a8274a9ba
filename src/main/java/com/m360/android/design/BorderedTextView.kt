/*
 * Draws the text as usual, then strokes a rounded rectangle around the whole view. The border
 * width, corner radius and colour are read from resources once, when the view is built.
 */
package com.m360.android.design

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/** A text view drawn inside a rounded border of the theme's accent colour. */
class BorderedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val borderWidth = resources.getDimension(R.dimen.bordered_text_border_width)
    private val cornerRadius = resources.getDimension(R.dimen.bordered_text_corner_radius)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = ContextCompat.getColor(context, R.color.bordered_text_border)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so an inset of half the width keeps the whole border
        // inside the view: with a 2px border the rectangle runs from 1 to width - 1.
        val inset = borderWidth / 2
        canvas.drawRoundRect(inset, inset, width - inset, height - inset, cornerRadius, cornerRadius, paint)
    }
}
