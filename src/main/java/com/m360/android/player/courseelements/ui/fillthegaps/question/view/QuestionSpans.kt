package com.m360.android.player.courseelements.ui.fillthegaps.question.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws an unanswered gap as its placeholder picture.
 */
internal class UnansweredQuestionSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BASELINE)

/**
 * Draws an answer over its [background], padded by [paddingHorizontal] on each side and
 * [paddingVertical] above and below, the background stretched over the line's height less
 * [lineSpacing].
 */
internal class AnsweredQuestionSpan(
    private val background: Drawable,
    private val paddingHorizontal: Int,
    private val paddingVertical: Int,
    private val lineSpacing: Float,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).roundToInt() + 2 * paddingHorizontal

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val width = getSize(paint, text, start, end, null)
        background.setBounds(
            x.roundToInt(),
            top - paddingVertical,
            x.roundToInt() + width,
            (bottom - lineSpacing).roundToInt() + paddingVertical,
        )
        background.draw(canvas)
        canvas.drawText(text, start, end, x + paddingHorizontal, y.toFloat(), paint)
    }
}
