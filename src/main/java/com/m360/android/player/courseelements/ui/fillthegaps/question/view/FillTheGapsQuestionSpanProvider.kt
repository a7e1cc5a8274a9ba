/*
 * Supplies the spans for each gap in a fill-the-gaps question: an empty gap gets a placeholder
 * span and a filled gap gets an answered span. The drawables and dimensions are loaded once, when
 * the object is built, and every span it returns shares them.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.m360.android.design.fillthegaps.FillTheGapsSpanBuilder
import com.m360.android.player.R

/**
 * Implementation of [FillTheGapsSpanBuilder.SpanProvider].
 */
class FillTheGapsQuestionSpanProvider(context: Context) : FillTheGapsSpanBuilder.SpanProvider {

    private val unansweredDrawable: Drawable
    private val answeredDrawable: Drawable
    private val paddingHorizontal: Int
    private val lineSpacing: Float

    init {
        unansweredDrawable = ContextCompat.getDrawable(context, R.drawable.ic_fillthegaps_placeholder)!!
        // The placeholder gets square bounds from ftb_placeholder_size: a size of 24 px gives
        // bounds 0, 0, 24, 24. No bounds are set on the answered drawable here.
        context.resources.getDimensionPixelSize(R.dimen.ftb_placeholder_size).let {
            unansweredDrawable.setBounds(0, 0, it, it)
        }
        answeredDrawable = ContextCompat.getDrawable(context, R.drawable.ic_fillthegaps_answered)!!
        paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.fillthegaps_padding_horizontal)
        lineSpacing = context.resources.getDimension(R.dimen.fillthegaps_question_linespacing)
    }

    override fun shouldAddExtraLine(): Boolean = false

    override fun getAnswerSpans(
        answer: String?,
        gapIndex: Int,
        isSelected: Boolean,
        isCorrect: Boolean,
    ): List<Any> {
        // Returns exactly one span per gap. Only a null answer selects the placeholder, and
        // gapIndex, isSelected and isCorrect have no effect on the result.
        return listOf(
            if (answer == null) UnansweredQuestionSpan(unansweredDrawable)
            else AnsweredQuestionSpan(answeredDrawable, paddingHorizontal, 0, lineSpacing),
        )
    }
}
