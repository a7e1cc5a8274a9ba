package com.m360.android.design.fillthegaps

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Builds the text of a [FillTheGaps]: its html as styled text, each gap replaced by its answer (or
 * a blank) carrying the spans the [SpanProvider] gives.
 */
class FillTheGapsSpanBuilder(private val spanProvider: SpanProvider) {

    interface SpanProvider {
        /** Whether a line break ends the text, so that the last line's spans are drawn whole. */
        fun shouldAddExtraLine(): Boolean

        fun getAnswerSpans(answer: String?, gapIndex: Int, isSelected: Boolean, isCorrect: Boolean): List<Any>
    }

    fun build(fillTheGaps: FillTheGaps): CharSequence {
        val builder = SpannableStringBuilder()
        fillTheGaps.htmlText.split(FillTheGaps.GAP).forEachIndexed { index, part ->
            if (index > 0) appendGap(builder, fillTheGaps, index - 1)
            builder.append(HtmlCompat.fromHtml(part, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd('\n'))
        }
        if (spanProvider.shouldAddExtraLine()) builder.append("\n")
        return builder
    }

    private fun appendGap(builder: SpannableStringBuilder, fillTheGaps: FillTheGaps, gapIndex: Int) {
        val answer = fillTheGaps.answers[gapIndex]
        val start = builder.length
        // Blanks stand for an unanswered gap, so its spans have room to draw over
        builder.append(answer ?: BLANK)
        spanProvider.getAnswerSpans(
            answer = answer,
            gapIndex = gapIndex,
            isSelected = gapIndex == fillTheGaps.selectedGapIndex,
            isCorrect = gapIndex in fillTheGaps.correctGapIndexes,
        ).forEach { span ->
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        val BLANK = "\u00A0".repeat(6)
    }
}
